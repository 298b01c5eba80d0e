/*
 * Coroutine body that unbinds every use case from the view model's CameraX provider when it runs.
 * invoke builds a fresh copy through create, runs invokeSuspend on it at once with Unit, and
 * returns Unit; the body never suspends.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Coroutine body that calls into the view model's camera provider.
 *
 * @see InspectionViewModel
 * @see CameraXProvider
 */
public final class CameraStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionViewModel viewModel;

    /** Binds the view model whose camera provider is used. */
    public CameraStartCoroutine(InspectionViewModel inspectionViewModel, Continuation completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, completion);
        this.viewModel = inspectionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance bound to the same view model; the value argument is
        // not used.
        return new CameraStartCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CameraStartCoroutine cameraStartCoroutine = (CameraStartCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        // Unit is both the resume value handed to invokeSuspend and the value invoke returns.
        Unit coroutineState = Unit.INSTANCE;
        cameraStartCoroutine.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A resume value that holds a failure is rethrown here before the body runs.
        ResultKt.throwOnFailure(outcome);
        ProcessCameraProvider cameraXProvider =
                this.viewModel.getRepository2().cameraProvider;
        if (cameraXProvider == null) {
            // An unset provider raises the uninitialized-property error naming camProvider; the
            // throw null after it is reached only if that call returns.
            Checks.throwUninitializedPropertyAccess("camProvider");
            throw null;
        }
        // Detaches all use cases bound through this ProcessCameraProvider.
        cameraXProvider.unbindAll();
        return Unit.INSTANCE;
    }
}
