package unnamed;

/**
 * Wraps a continuation with a different context while passing results straight through.
 */
public final class DelegatingContinuation implements SuspendContinuation, StackFrame {
    public final SuspendContinuation delegate;
    public final ExecutionContext context;

    public DelegatingContinuation(SuspendContinuation delegate, ExecutionContext context) {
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
        SuspendContinuation continuation = delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }

        return null;
    }
}
