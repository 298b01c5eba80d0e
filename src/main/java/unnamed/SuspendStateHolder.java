/*
 * Continuation frame for PasbanRepository.syncTrackingService. It holds a spilled repository
 * reference, one int local, the resume label and the last result. invokeSuspend records the
 * result, sets the sign bit of the label and calls syncTrackingService again with 0 and this
 * frame, so the call resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateHolder extends ContinuationImpl {
    public PasbanRepository L$0;
    public int I$0;
    public int label;
    public Object result;
    public final PasbanRepository this$0;

    public SuspendStateHolder(PasbanRepository pasbanRepository, Continuation completion) {
        super(completion);
        this.this$0 = pasbanRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncTrackingService(0, this);
    }
}
