/*
 * Coroutine body that passes the integer 404, boxed, to a stored one-argument callback. invoke
 * uses create to build a fresh instance around the same callback and the given continuation, then
 * runs its body once and returns Unit. invokeSuspend rethrows a failed resume result before
 * calling the callback. Nothing suspends, so the callback runs within the invoke call itself.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;

public final class StatusReporterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusReporterCoroutine coroutine = (StatusReporterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit coroutineState = Unit.INSTANCE;
        coroutine.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        return new StatusReporterCoroutine(this.callback, suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Boxing.boxInt turns the literal into the Integer object that the untyped Function1
        // accepts.
        Integer i = Boxing.boxInt(404);
        this.callback.invoke(i);
        return Unit.INSTANCE;
    }

    public StatusReporterCoroutine(Function1 function1, Continuation suspendContinuation) {
        // Arity 2 matches the scope and continuation that invoke passes on to create.
        super(2, suspendContinuation);
        this.callback = function1;
    }
}
