/*
 * Wraps a continuation so it runs under a different coroutine context. getContext reports the
 * supplied context, while resumeWith passes every result straight to the wrapped continuation. For
 * stack-frame walking it exposes the delegate as the caller frame when the delegate is itself a
 * frame, and it reports no stack trace element of its own.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }

        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
