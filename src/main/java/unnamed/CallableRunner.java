package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs a Callable and resumes the given continuation with its result.
 */
public final class CallableRunner extends y05 implements Function2 {
    public final Callable callable;
    public final i50 context;

    public CallableRunner(Callable callable, i50 cancellableContinuation, Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
        this.context = cancellableContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallableRunner(callable, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the new continuation before running.
        return ((CallableRunner)create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Continuation continuation = context;
        q33.checkResult(obj);
            try {
                continuation.resumeWith(callable.call());
            } catch (Throwable th) {
                continuation.resumeWith(q33.failureOf(th));
            }
            return Unit.INSTANCE;

    }
}
