package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main dispatcher, as the chat loader names it. */
object ChatMessagesLoaderDispatchers {
    @JvmStatic
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
