package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's repositories name.
 */
object AppDispatchers {
    /** Dispatchers.IO: database and file work. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
