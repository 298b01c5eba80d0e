package unnamed;

import java.util.concurrent.Callable;

/**
 * Coroutine body that runs a Callable and resumes the given continuation with its result.
 */
public final class CallableRunner extends y05 implements ComposeFunction {
    public final Callable callable;
    public final i50 context;

    public CallableRunner(Callable callable, i50 cancellableContinuation, sn0 continuation) {
        super(2, continuation);
        this.callable = callable;
        this.context = cancellableContinuation;
    }

    @Override
    public final sn0 create(Object obj, sn0 continuation) {
        return new CallableRunner(callable, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the new continuation before running.
        return ((CallableRunner)create((CoroutineScope2) obj, (sn0) obj2))
                .invokeSuspend(CoroutineState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn0 continuation = context;
        q33.checkResult(obj);
            try {
                continuation.resumeWith(callable.call());
            } catch (Throwable th) {
                continuation.resumeWith(q33.failureOf(th));
            }
            return CoroutineState.INSTANCE;

    }
}
