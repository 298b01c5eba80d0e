/*
 * Coroutine body that hides the inspection line confirmation by clearing show on the current state
 * value in place, then dismisses the overlay through InspectionViewModel2's static members.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.draronex.pasbanguard.data.Inspection.InspectionLineConfirmData;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetConfirmShowSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionViewModel2 owner;

    public SetConfirmShowSuspend(InspectionViewModel2 inspectionViewModel2, Continuation suspendContinuation) {
        super(2, suspendContinuation);
        this.owner = inspectionViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        return new SetConfirmShowSuspend(this.owner, suspendContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for each invoke and started with Unit.
        return ((SetConfirmShowSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption.
        ResultKt.throwOnFailure(obj);
        ((InspectionLineConfirmData) InspectionViewModel2.lineConfirmState.getValue()).setShow(false);
        // Runs after the flag is cleared, so the state already reads hidden when the overlay is
        // dismissed.
        InspectionViewModel2.dismissOverlay();
        return Unit.INSTANCE;
    }
}
