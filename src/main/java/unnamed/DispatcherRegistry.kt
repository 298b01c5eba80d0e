package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the names the app's loaders use. */
object DispatcherRegistry {
    /** Dispatchers.Default. */
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** Dispatchers.IO: database, network and file work. */
    @JvmField
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
}
