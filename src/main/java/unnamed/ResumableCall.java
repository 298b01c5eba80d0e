/*
 * Continuation frame for ResumableCalls.call: it keeps the label, the last outcome, the target and
 * the argument across suspension, and on resume sets label's sign bit and re-enters call with
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public int label;
    public Object result;
    public CallTarget target;
    public CallArgument argument;

    public ResumableCall(Continuation completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ResumableCalls.call(null, null, this);
    }
}
