package unnamed;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;

public final class CameraProviderReleaser extends SuspendLambda implements ComposeFunction {
    public final Login_ViewModel this$0;

    public CameraProviderReleaser(Login_ViewModel login_ViewModel, SuspendContinuation completion) {
        super(2, completion);
        this.this$0 = login_ViewModel;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new CameraProviderReleaser(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance and runs it immediately; the body's return value is
        // ignored.
        CameraProviderReleaser cameraProviderReleaser = (CameraProviderReleaser) create((LaunchScope) p1, (SuspendContinuation) p2);
        CoroutineState coroutineState = CoroutineState.INSTANCE;
        cameraProviderReleaser.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any release happens.
        ResultUtils.throwOnFailure($result);
        CameraXProvider cameraXProvider = this.this$0.repos.cameraProvider;
        // An unset provider is reported as uninitialized "camProvider" instead of being released.
        if (cameraXProvider == null) {
            Checks.throwUninitialized("camProvider");
            throw null;
        }
        cameraXProvider.release();
        return CoroutineState.INSTANCE;
    }
}
