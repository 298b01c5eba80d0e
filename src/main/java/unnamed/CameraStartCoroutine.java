package unnamed;

import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel;

/**
 * Coroutine body that calls into the view model's camera provider.
 *
 * @see InspectionViewModel
 * @see CameraXProvider
 */
public final class CameraStartCoroutine extends SuspendLambda implements ComposeFunction {
    public final InspectionViewModel viewModel;

    /** Binds the view model whose camera provider is used. */
    public CameraStartCoroutine(InspectionViewModel inspectionViewModel, SuspendContinuation completion) {
        this.viewModel = inspectionViewModel;
        // The field is assigned before the super call, so it is already set when base construction
        // runs.
        super(2, completion);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new CameraStartCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CameraStartCoroutine cameraStartCoroutine = (CameraStartCoroutine) create((CoroutineScope2) scope, (SuspendContinuation) completion);
        CoroutineState coroutineState = CoroutineState.INSTANCE;
        // The body runs straight through in invoke, since it never suspends.
        cameraStartCoroutine.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed resume result is rethrown before any camera work.
        ResultKt.throwOnFailure(outcome);
        CameraXProvider cameraXProvider =
                this.viewModel.repository2.camProvider;
        // An unset camProvider raises an uninitialized-property error instead of a
        // NullPointerException.
        if (cameraXProvider == null) {
            Checks.throwUninitializedPropertyAccess("camProvider");
            throw null;
        }
        cameraXProvider.unbindAll();
        return CoroutineState.INSTANCE;
    }
}
