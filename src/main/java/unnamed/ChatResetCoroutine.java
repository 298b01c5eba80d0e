/*
 * Coroutine body that puts a fresh, empty DataOrException into the chat view model's
 * messagesState. invoke uses create to build a new instance bound to the same view model and the
 * given continuation, then runs that instance's body once. invokeSuspend first rethrows a failed
 * resume result, then writes the new value. Nothing in the body suspends, so one call runs it to
 * completion and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.draronex.pasbanguard.data.DataOrException;
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ChatResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Chat_ViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the copy keeps nothing from it except the continuation
        // passed beside it.
        ChatResetCoroutine coroutine = (ChatResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit coroutineState = Unit.INSTANCE;
        coroutine.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        return new ChatResetCoroutine(this.viewModel, suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.messagesState.setValue(new DataOrException(null, null, null, null, 15, null));
        return Unit.INSTANCE;
    }

    public ChatResetCoroutine(Chat_ViewModel chat_ViewModel, Continuation suspendContinuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, suspendContinuation);
        this.viewModel = chat_ViewModel;
    }
}
