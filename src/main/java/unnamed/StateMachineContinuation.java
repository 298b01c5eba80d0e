/*
 * Continuation that holds the suspended state of the target's step coroutine: its label, its last
 * result and its saved locals. invokeSuspend stores the resumed result, sets the sign bit on
 * label, and re-enters step with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public TargetNode owner;
   public long offset;
   public final TargetNode target;

   public StateMachineContinuation(TargetNode target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.step(0L, null, this);
   }
}
