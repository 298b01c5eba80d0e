/*
 * Coroutine body, bound to a PasbanRepository, that shows a toast with the session_expired string
 * resolved from the repository's application context.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SessionExpiredAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasbanRepository owner;

    public SessionExpiredAction(PasbanRepository pasbanRepository, Continuation suspendContinuation) {
        super(2, suspendContinuation);
        this.owner = pasbanRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        return new SessionExpiredAction(this.owner, suspendContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance for the given continuation and starts it with Unit,
        // so one object can be launched repeatedly.
        return ((SessionExpiredAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Context context = this.owner.getAppContext();
        // Throws if the repository returns a null context, before any toast is attempted.
        Checks.checkNotNullExpressionValue(context, "access$getContext$p(...)");
        ImageUtils.showToast(context, this.owner.getAppContext().getResources().getString(AppStringIds.session_expired));
        return Unit.INSTANCE;
    }
}
