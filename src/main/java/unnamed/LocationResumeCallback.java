package unnamed;

import android.location.Location;

/**
 * Resumes a waiting continuation: kind 1 resumes with the received Location, any other kind with
 * the unit value.
 */
public final class LocationResumeCallback extends LambdaBase implements ClickHandler {
    public final i50 continuation;
    public final int kind;

    public LocationResumeCallback(i50 continuation, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 1:
                continuation.resumeWith((Location) obj);
                return CoroutineState.INSTANCE;
            default:
                continuation.resumeWith(CoroutineState.INSTANCE);
                return CoroutineState.INSTANCE;
        }
    }


}
