/*
 * Continuation frame for a suspend call on SuspendDelegate: resuming stores the outcome, sets
 * label's sign bit and re-enters delegate.run with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public int label;
    public SuspendDelegate host;
    public Object result;
    public final SuspendDelegate delegate;

    public DelegatingContinuation2(SuspendDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting bit 31 is the Kotlin convention for a resumed frame, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.run(null, null, this);
    }
}
