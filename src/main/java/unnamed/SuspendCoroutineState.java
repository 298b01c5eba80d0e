/*
 * Continuation frame for the suspending StateFlowFactory.createStateFlow call. It holds one
 * spilled local, the resume label and the last result, and on resume it re-enters createStateFlow
 * with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCoroutineState extends ContinuationImpl {
    public CoroutineHolder L$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateFlowFactory.createStateFlow(null, this);
    }

    public SuspendCoroutineState(Continuation completion) {
        super(completion);
    }
}
