/*
 * Runs, as a two-argument suspend lambda, a GuardMessageFetchCoroutine for the view model it was
 * built with. invoke makes a fresh copy through create and starts it with Unit. invokeSuspend is a
 * state machine on label: 0 starts the fetch, and 1 finishes after the fetch suspended and was
 * resumed.
 */
package unnamed;

import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What a confirmed admin-message prompt launches on the background dispatcher: loads the guard's
 * admin messages into the view model through GuardMessageFetchCoroutine.
 */
public final class AdminMessageLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdminMessageScreen_ViewModel this$0;
    public int label;

    public AdminMessageLoadTask(AdminMessageScreen_ViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdminMessageLoadTask(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdminMessageLoadTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the call, so a resume after suspension lands in case 1
                // instead of starting a second fetch.
                this.label = 1;
                if (new GuardMessageFetchCoroutine(this.this$0).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed fetch result is rethrown here; otherwise the lambda ends
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the lambda was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
