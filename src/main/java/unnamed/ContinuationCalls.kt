package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Suspend calls as a compiled coroutine body makes them: its own continuation passed last; the
// result is the value or COROUTINE_SUSPENDED (the continuation is then resumed with the value).

/** kotlinx.coroutines.flow.first. */
object Flows {
    /**
     * Throws NoSuchElementException when the flow completes without a value.
     */
    @JvmStatic
    fun first(flow: Flow<*>, completion: Continuation): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(completion)
}

/** DataStore<Preferences>.edit with a compiled transform (a Function2 of preferences and continuation). */
object DataStores {
    /**
     * The cast is unchecked, so transform must take MutablePreferences and a continuation. Its
     * changes are written atomically, and none are written if it throws.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun edit(store: DataStore<Preferences>, transform: Function2<*, *, *>, completion: Continuation): Any? =
        suspend { store.edit(transform as suspend (MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(completion)
}

/** OkHttp's RequestBody.create(String, MediaType). */
object RequestBodies {
    /**
     * The text is encoded as UTF-8 unless contentType names another charset. A null contentType
     * sends no Content-Type.
     */
    @JvmStatic
    fun create(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}

/** OkHttp's MediaType.get. */
object MediaTypes {
    /**
     * Throws IllegalArgumentException when the string is not a valid media type.
     */
    @JvmStatic
    fun parse(mediaType: String): MediaType = mediaType.toMediaType()
}

/** SeekableTransitionState.seekTo(fraction, targetState). */
fun <S> SeekableTransitionState<S>.moveTo(fraction: Float, targetState: S, completion: Continuation): Any? =
    suspend { seekTo(fraction, targetState) }.startCoroutineUninterceptedOrReturn(completion)
