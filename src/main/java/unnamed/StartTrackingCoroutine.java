/*
 * A suspend lambda holding a LocationService; when run, it awaits the service's
 * runLocationTracking and then finishes with Unit. invoke uses create to build a fresh copy bound
 * to the given completion and starts that copy, so each launch has its own label state.
 * invokeSuspend is a two-state machine keyed on label.
 */
package unnamed;

import com.draronex.pasbanguard.Tracking.LocationService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What LocationService launches in its scope on ACTION_START: runs its location tracking.
 */
public final class StartTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationService this$0;
    public int label;

    public StartTrackingCoroutine(LocationService service, Continuation completion) {
        super(2, completion);
        this.this$0 = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartTrackingCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartTrackingCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if tracking suspends, the resume lands in
                // case 1, which only rethrows a failure and returns Unit.
                this.label = 1;
                if (this.this$0.runLocationTracking(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
