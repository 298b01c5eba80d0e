package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under this name: the worker is Dispatchers.IO. */
object DispatcherSet {
    /**
     * This is the same IO dispatcher as Dispatch.io; blocking calls belong here, not on Default.
     */
    @JvmField
    val worker: CoroutineDispatcher = Dispatchers.IO
}
