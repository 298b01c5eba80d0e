package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' Dispatchers.Main under this name. */
object MainDispatchers {
    /**
     * Read once, when MainDispatchers is first loaded, and kept from then on.
     */
    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main
}
