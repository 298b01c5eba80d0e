package unnamed;

import android.view.Choreographer;

/**
 * A suspend block that only returns the Choreographer of the thread it runs on.
 */
public final class ChoreographerFetcher extends SuspendLambdaBase implements ComposeFunction {
    public ChoreographerFetcher(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown before anything else.
        KotlinSupport.throwOnFailure(result);
        // The instance is per thread, so the result depends on which thread this block runs on.
        return Choreographer.getInstance();
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        // The value passed in is not used; each call gets a fresh block.
        return new ChoreographerFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope2 scope1 = (CoroutineScope2) scope;
        SuspendContinuation continuation1 = (SuspendContinuation) continuation;
        ChoreographerFetcher coroutine = (ChoreographerFetcher) create(scope1, continuation1);
        CoroutineState unit = CoroutineState.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }
}
