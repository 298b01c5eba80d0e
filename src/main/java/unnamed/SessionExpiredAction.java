package unnamed;

import android.content.Context;

/**
 * Coroutine that shows the session-expired toast, using the repository's context.
 */
public final class SessionExpiredAction extends SuspendLambda implements ComposeFunction {
    public final PasbanRepository owner;

    public SessionExpiredAction(PasbanRepository pasbanRepository, SuspendContinuation suspendContinuation) {
        super(2, suspendContinuation);
        this.owner = pasbanRepository;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation suspendContinuation) {
        return new SessionExpiredAction(this.owner, suspendContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionExpiredAction) create((CoroutineScope2) obj, (SuspendContinuation) obj2)).invokeSuspend(CoroutineState.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure passed in by resumption before the toast is shown.
        ResultKt.throwOnFailure(obj);
        Context context = this.owner.context;
        Checks.checkNotNullExpressionValue(context, "access$getContext$p(...)");
        ImageUtils.showToast(context, this.owner.context.getResources().getString(AppStringIds.session_expired));
        return CoroutineState.UNIT;
    }
}
