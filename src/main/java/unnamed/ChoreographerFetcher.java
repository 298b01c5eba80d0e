/*
 * A Kotlin suspend lambda whose body returns the calling thread's Choreographer. invoke casts its
 * arguments, gets a fresh instance from create bound to the given continuation, and runs
 * invokeSuspend with Unit. invokeSuspend first rethrows any failure carried in the incoming
 * result, so a failed resume never reaches Choreographer.getInstance.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.view.Choreographer;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ChoreographerFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public ChoreographerFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored and the instance holds no state, so each call simply gets
        // a new copy tied to its own continuation.
        return new ChoreographerFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        ChoreographerFetcher coroutine = (ChoreographerFetcher) create(scope1, continuation1);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }
}
