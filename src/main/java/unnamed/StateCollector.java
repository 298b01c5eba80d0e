/*
 * Coroutine body that calls a stored Function0 once and finishes. create makes a new copy bound to
 * the given continuation and sharing the same function. invoke runs that copy's invokeSuspend
 * directly with Unit. The body never suspends, so the returned result is always Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $stateHolder;

    public StateCollector(Function0 suspendFunction, Continuation suspendContinuation) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, suspendContinuation);
        this.$stateHolder = suspendFunction;
    }

    @Override // unnamed.SuspendBlock
    public final Continuation create(Object obj, Continuation suspendContinuation) {
        // Each start gets its own instance, so separate launches do not share coroutine state.
        return new StateCollector(this.$stateHolder, suspendContinuation);
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2) {
        StateCollector collector = (StateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit coroutineState = Unit.INSTANCE;
        // The body is run right away, on the caller's thread and without going through a
        // dispatcher.
        collector.invokeSuspend(coroutineState);
        return coroutineState;
    }

    @Override // unnamed.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here before the function runs. invoke always
        // passes Unit, so that path continues.
        ResultKt.throwOnFailure(obj);
        this.$stateHolder.invoke();
        return Unit.INSTANCE;
    }
}
