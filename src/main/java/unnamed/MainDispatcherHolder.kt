package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' main dispatcher under this name. */
object MainDispatcherHolder {
    /**
     * Reads Dispatchers.Main on every get, unlike MainDispatchers.main.
     */
    @JvmStatic
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
