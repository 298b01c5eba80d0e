/*
 * One-argument callback that resumes a stored CancellableContinuation. Kind 1 resumes it with the
 * argument cast to Location. Every other kind resumes it with Unit and ignores the argument. Unit
 * is returned either way.
 */
package unnamed;
import kotlin.Unit;

import android.location.Location;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class LocationResumeCallback extends Lambda implements Function1 {
    public final CancellableContinuation continuation;
    public final int kind;

    public LocationResumeCallback(CancellableContinuation continuation, int kind) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 1:
                // A non-Location argument throws ClassCastException; null passes the cast.
                continuation.resumeWith((Location) obj);
                return Unit.INSTANCE;
            default:
                continuation.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }


}
