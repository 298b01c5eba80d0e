/*
 * Coroutine body that unbinds every use case from the camera provider held in the login view
 * model's repository. create builds a fresh instance bound to the same view model. invoke creates
 * one and runs its body straight away. invokeSuspend rethrows any failure passed in and then does
 * the unbinding.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraProviderReleaser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Login_ViewModel this$0;

    public CameraProviderReleaser(Login_ViewModel login_ViewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = login_ViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the completion and the captured view model go into
        // the new instance.
        return new CameraProviderReleaser(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CameraProviderReleaser cameraProviderReleaser = (CameraProviderReleaser) create((CoroutineScope) p1, (Continuation) p2);
        Unit coroutineState = Unit.INSTANCE;
        // The body has no suspension point, so invoke discards what invokeSuspend returns and
        // returns Unit.
        cameraProviderReleaser.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ProcessCameraProvider cameraXProvider = this.this$0.repos.cameraProvider;
        if (cameraXProvider == null) {
            // A null provider is reported through throwUninitialized under the name camProvider,
            // and the throw null after it means unbindAll is never reached with a null provider.
            Checks.throwUninitialized("camProvider");
            throw null;
        }
        cameraXProvider.unbindAll();
        return Unit.INSTANCE;
    }
}
