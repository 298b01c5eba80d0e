/*
 * On resumption, stores the value, flags the label and re-enters go2.e with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final go2 outer;
    public int label;

    public ContinuationWrapper(go2 owner, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is the flag that Kotlin suspend state machines check before reusing
        // a continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.e(this);
    }
}
