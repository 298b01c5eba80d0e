package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher under this name. */
public final class DispatcherHolder {
    /**
     * This is the same dispatcher as Dispatch.io and DispatcherSet.worker.
     */
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
