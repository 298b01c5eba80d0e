/*
 * Packs one capture-sequence-completed event so it can be run later, for example on an executor,
 * and then forwards its session, sequence id and frame number unchanged to the owner's callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceCompletedRunnable implements Runnable {
    public final CaptureCallbackAdapter owner;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;

    public CaptureSequenceCompletedRunnable(CaptureCallbackAdapter owner, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.owner = owner;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The owner's callback field is read when run executes, not at construction.
        this.owner.callback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
