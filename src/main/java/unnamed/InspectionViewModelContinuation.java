package unnamed;

import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel;

/**
 * Continuation for fetchTakePicOnInspectionPoint. Each resume stores the result, sets the sign bit
 * of label and re-enters the function with this same object.
 */
public final class InspectionViewModelContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final InspectionViewModel viewModel;

    public InspectionViewModelContinuation(InspectionViewModel inspectionViewModel, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.viewModel = inspectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InspectionViewModel.fetchTakePicOnInspectionPoint(this.viewModel, this);
    }
}
