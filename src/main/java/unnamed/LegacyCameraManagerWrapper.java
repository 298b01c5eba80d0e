/*
 * Camera manager wrapper that turns one API 28 failure, a bare RuntimeException thrown from
 * _enableShutterSound, into CameraAccessExceptionCompat so callers handle it like a camera access
 * error. Characteristics lookups and camera opening both go through that check. Availability
 * callbacks are registered and unregistered directly on the platform CameraManager, with an
 * executor for delivery.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public class LegacyCameraManagerWrapper extends CameraManagerCompatBase {
    // Detects the plain RuntimeException thrown from _enableShutterSound on API 28
    public static boolean isShutterSoundError(RuntimeException runtimeException) {
        // Only the exact RuntimeException class counts, not subclasses, and only when the top
        // stack frame is that method; on other API levels the result is always false.
        if (Build.VERSION.SDK_INT == 28 && runtimeException.getClass().equals(RuntimeException.class)) {
            StackTraceElement[] stackTrace = runtimeException.getStackTrace();
            return stackTrace != null && stackTrace.length > 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName());
        }
        return false;
    }

    public LegacyCameraManagerWrapper(Context context, CameraManagerParams params) {
        super(context, params);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return super.getCameraCharacteristics(cameraId);
        } catch (RuntimeException e) {
            // Any other RuntimeException is rethrown unchanged.
            if (isShutterSoundError(e)) {
                throw new CameraAccessExceptionCompat(e);
            }
            throw e;
        }
    }

    @Override
    public void openCamera2(String cameraId, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            ((CameraManager) this.cameraManager).openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            // Checked platform access errors are wrapped in the compat type.
            throw new CameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e2) {
            // These are RuntimeExceptions too, so catching them first rethrows them untouched and
            // keeps them out of the shutter-sound check below.
            throw e2;
        } catch (RuntimeException e3) {
            if (isShutterSoundError(e3)) {
                throw new CameraAccessExceptionCompat(e3);
            }
            throw e3;
        }
    }

    @Override
    public final void registerAvailabilityCallback(CameraExecutor executor, AvailabilityCallbackWrapper callback) {
        ((CameraManager) this.cameraManager).registerAvailabilityCallback(executor, callback);
    }

    @Override
    public final void unregisterAvailabilityCallback(AvailabilityCallbackWrapper callback) {
        ((CameraManager) this.cameraManager).unregisterAvailabilityCallback(callback);
    }
}
