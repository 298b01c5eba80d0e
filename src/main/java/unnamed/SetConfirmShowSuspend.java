package unnamed;

import com.draronex.pasbanguard.data.Inspection.InspectionLineConfirmData;

/**
 * Coroutine that hides the line-confirm dialog and then dismisses the overlay.
 */
public final class SetConfirmShowSuspend extends SuspendLambda implements ComposeFunction {
    public final InspectionViewModel2 owner;

    public SetConfirmShowSuspend(InspectionViewModel2 inspectionViewModel2, SuspendContinuation suspendContinuation) {
        super(2, suspendContinuation);
        this.owner = inspectionViewModel2;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation suspendContinuation) {
        return new SetConfirmShowSuspend(this.owner, suspendContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetConfirmShowSuspend) create((CoroutineScope2) obj, (SuspendContinuation) obj2)).invokeSuspend(CoroutineState.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((InspectionLineConfirmData) InspectionViewModel2.lineConfirmState.getValue()).setShow(false);
        InspectionViewModel2.dismissOverlay();
        return CoroutineState.UNIT;
    }
}
