package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Wraps a continuation with a different context while passing results straight through.
 */
public final class DelegatingContinuation implements Continuation, StackFrame {
    public final Continuation delegate;
    public final ExecutionContext context;

    public DelegatingContinuation(Continuation delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final ExecutionContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }

        return null;
    }
}
