/*
 * Suspension state for a coroutine running inside PasbanRepository.stopLineInspections. The public
 * fields keep values across suspension points. When the coroutine resumes, invokeSuspend stores
 * the incoming result, flags label and calls that method again with this object as its
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.data.DataOrException;

public final class DataLoadContinuation extends ContinuationImpl {
    public Object result;
    public DataOrException dataOrException;
    public int label;
    public PasbanRepository repository;
    public ApiService dataState;
    public Object result2;
    public final PasbanRepository repo;

    public DataLoadContinuation(final PasbanRepository pasbanRepository, final Continuation continuation) {
        super(continuation);
        this.repo = pasbanRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = (Object) result;
        // Only the sign bit of label is set; all other bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repo.stopLineInspections(null, this);
    }
}
