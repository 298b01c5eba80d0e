/*
 * Holds the saved arguments, locals and label of a suspended DataRepository.loadData call.
 * invokeSuspend stores the resumed value and sets the top bit of label, the Kotlin coroutine
 * marker for a continuation that is being resumed. It then re-enters loadData with a null first
 * argument and this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.data.DataOrException;

public final class RepositoryContinuation extends ContinuationImpl {
    public DataOrException dataOrException;
    public Object firstArg;
    public Object resumeValue;
    public final DataRepository repository;
    public int label;
    public Object returnValue;
    public Object secondArg;

    public RepositoryContinuation(DataRepository dataRepository, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.repository = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadData(null, this);
    }
}
