/*
 * Runs a Callable inside a coroutine body and hands its outcome to a separate
 * CancellableContinuation captured at construction. invoke builds a fresh copy bound to the given
 * completion and starts it with Unit. invokeSuspend calls the callable once and resumes the stored
 * continuation with the returned value or with the thrown Throwable wrapped as a failure. The
 * coroutine itself always completes with Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuation;

public final class CallableRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final CancellableContinuation context;

    public CallableRunner(Callable callable, CancellableContinuation cancellableContinuation, Continuation continuation) {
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
        return ((CallableRunner)create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Continuation continuation = context;
        // A failed incoming result is rethrown here, before the callable runs.
        ResultKt.throwOnFailure(obj);
            try {
                // Any Throwable, Errors included, is caught and delivered to the continuation
                // instead of escaping this body.
                continuation.resumeWith(callable.call());
            } catch (Throwable th) {
                continuation.resumeWith(ResultKt.createFailure(th));
            }
            return Unit.INSTANCE;

    }
}
