/*
 * Wraps a camera2 capture callback in a CameraX CameraCaptureCallback so it can be passed where
 * one is expected; a null callback is rejected when constructed.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
