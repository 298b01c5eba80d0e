/*
 * Coroutine body that calls source once and returns Unit. invoke builds a fresh instance through
 * create with the given continuation and runs invokeSuspend on it directly, so the source runs on
 * the caller's thread and invoke returns Unit without suspending.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class InvokeSuspendCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 source;

    public InvokeSuspendCollector(Function0 source, Continuation suspendContinuation) {
        super(2, suspendContinuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object object, Continuation suspendContinuation) {
        return new InvokeSuspendCollector(this.source, suspendContinuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to CoroutineScope although create ignores it, so a non-scope
        // argument throws ClassCastException.
        object = this.create((CoroutineScope)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((InvokeSuspendCollector)object).invokeSuspend((Object)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resumed result is rethrown here, before the source runs.
        ResultKt.throwOnFailure((Object)object);
        this.source.invoke();
        return Unit.INSTANCE;
    }
}
