/*
 * Exposes kotlinx.coroutines dispatchers as static fields; io and background both hold
 * Dispatchers.IO, while computation holds Dispatchers.Default.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under the names the callers use. */
public final class Dispatch {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher computation = Dispatchers.getDefault();

    private Dispatch() {
    }
}
