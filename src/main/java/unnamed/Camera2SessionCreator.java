/*
 * Opens a capture session on the wrapped CameraDevice from a compat session configuration,
 * choosing one of three platform creation calls. Session state is delivered through a wrapper
 * built from the configuration's callback and executor. Whichever call runs receives the handler
 * from the HandlerHolder passed at construction.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

public class Camera2SessionCreator extends CameraDeviceCompatBase {
    @Override
    public void configureSession(SessionConfigCompat sessionConfig) throws CameraAccessExceptionCompat {
        CameraDeviceChecks.checkConfig((CameraDevice) this.device, sessionConfig);
        SessionConfigImpl config = sessionConfig.impl;
        // This one wrapper pairs the configured state callback with its executor, and every
        // creation branch below receives it.
        SessionStateCallbackWrapper callbackWrapper = new SessionStateCallbackWrapper(config.stateCallback(), config.executor());
        List list = config.outputConfigurations();
        HandlerHolder handlerHolder = (HandlerHolder) this.params;
        // getClass() is called only to throw a NullPointerException when params is null, before
        // any session work starts.
        handlerHolder.getClass();
        InputConfiguration inputConfiguration = null;
        InputConfigurationCompat inputCompat = config.inputConfiguration();
        Handler handler = handlerHolder.handler;
        try {
            if (inputCompat != null) {
                InputConfiguration inputConfiguration2 = inputCompat.impl.configuration;
                // A compat input that wraps a null configuration fails here with
                // NullPointerException instead of quietly falling through to the non-reprocessable
                // branches.
                inputConfiguration2.getClass();
                inputConfiguration = inputConfiguration2;
            }
            // Branch order matters. An input configuration selects a reprocessable session even
            // when sessionType is 1. Otherwise, sessionType 1 selects a constrained high-speed
            // session, which takes plain surfaces, and every other type gets a regular session
            // built from output configurations.
            if (inputConfiguration != null) {
                ((CameraDevice) this.device).createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfigCompat.toOutputConfigurations(list), callbackWrapper, handler);
            } else if (config.sessionType() == 1) {
                ((CameraDevice) this.device).createConstrainedHighSpeedCaptureSession(CameraDeviceChecks.unpackSurfaces(list), callbackWrapper, handler);
            } else {
                ((CameraDevice) this.device).createCaptureSessionByOutputConfigurations(SessionConfigCompat.toOutputConfigurations(list), callbackWrapper, handler);
            }
        }
        catch (CameraAccessException e2) {
            // The platform exception is rethrown wrapped, to match the declared
            // CameraAccessExceptionCompat.
            throw new CameraAccessExceptionCompat(e2);
        }
    }

    public Camera2SessionCreator(CameraDevice cameraDevice, HandlerHolder handlerHolder) {

        super(cameraDevice, handlerHolder);
    }
}
