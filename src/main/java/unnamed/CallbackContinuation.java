/*
 * Coroutine lambda that, when run, converts its resume value with ResultUtils.unwrapAndBox(result,
 * 1) and passes the resulting Integer to the stored handler, returning Unit. create copies it with
 * the same handler for a new continuation, and invoke runs that copy at once with Unit as the
 * resume value, so it never suspends.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 handler;

    public CallbackContinuation(Function1 clickHandler, Continuation suspendContinuation) {
        super(2, suspendContinuation);
        this.handler = clickHandler;
    }

    @Override
    public final Continuation create(Object input, Continuation suspendContinuation) {
        return new CallbackContinuation(this.handler, suspendContinuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CallbackContinuation continuation = (CallbackContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer value = ResultUtils.unwrapAndBox(result, 1);
        this.handler.invoke(value);
        return Unit.INSTANCE;
    }
}
