package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** EmptyCoroutineContext under the name the compiled code uses. */
public final class EmptyContext {
    /**
     * This is one shared instance, and adding another context to it gives that context back
     * unchanged.
     */
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
