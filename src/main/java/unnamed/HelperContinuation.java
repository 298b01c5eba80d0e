/*
 * Saved state for the suspending PasbanRepository.updateCoordinate. The L$ fields keep its locals
 * across suspension points, and on resume the result is stored and that method is entered again
 * with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.data.DataOrException;

public final class HelperContinuation extends ContinuationImpl {
    public final PasbanRepository this$0;
    public PasbanRepository L$0;
    public Object L$1;
    public DataOrException L$2;
    public ApiService L$3;
    public int label;
    public Object result;

    public HelperContinuation(PasbanRepository outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call that follows as a resume, by the Kotlin
        // coroutine convention.
        this.label |= 0x80000000;
        return this.this$0.updateCoordinate(null, this);
    }
}
