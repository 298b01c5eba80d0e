/*
 * Suspension state for FlowOperator.run. Its fields keep values across suspension points. When the
 * coroutine resumes, invokeSuspend stores the result, sets the sign bit of label and calls run
 * again with three nulls and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation2 extends un0 {
    public Object result;
    public int label;
    public FlowHelper collector;
    public FlowOperator owner;
    public boolean started;
    public final FlowOperator operator;

    public StateMachineContinuation2(
            final FlowOperator flowOperator, final Continuation continuation) {
        super(continuation);
        this.operator = flowOperator;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = (Object) result;
        this.label |= Integer.MIN_VALUE;
        return this.operator.run(null, null, null, this);
    }
}
