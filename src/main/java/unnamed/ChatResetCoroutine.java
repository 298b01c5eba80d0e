package unnamed;

import com.draronex.pasbanguard.data.DataOrException;
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel;

/**
 * Coroutine block that clears the chat messages state in one step.
 */
public final class ChatResetCoroutine extends SuspendBlock implements ComposeFunction {
    public final Chat_ViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation, then runs it at once.
        ChatResetCoroutine coroutine = (ChatResetCoroutine) create((CoroutineScopeHandle) obj, (SuspendContinuation) obj2);
        CoroutineState coroutineState = CoroutineState.INSTANCE;
        coroutine.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation suspendContinuation) {
        return new ChatResetCoroutine(this.viewModel, suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any state is touched.
        ResultChecks.throwOnFailure(obj);
        // The mask 15 marks all four constructor arguments as defaulted, so the state is reset to
        // an empty holder.
        this.viewModel.messagesState.setValue(new DataOrException(null, null, null, null, 15, null));
        return CoroutineState.INSTANCE;
    }

    public ChatResetCoroutine(Chat_ViewModel chat_ViewModel, SuspendContinuation suspendContinuation) {
        super(2, suspendContinuation);
        this.viewModel = chat_ViewModel;
    }
}
