/*
 * Stores the resume point (label) and the last delivered result for InspectionViewModel's
 * suspending fetchTakePicOnInspectionPoint. When resumed, it records the result, flags label, and
 * calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel;

public final class InspectionViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final InspectionViewModel viewModel;

    public InspectionViewModelContinuation(InspectionViewModel inspectionViewModel, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.viewModel = inspectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before calling back in.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchTakePicOnInspectionPoint(this);
    }
}
