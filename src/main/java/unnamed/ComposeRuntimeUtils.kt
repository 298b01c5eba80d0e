package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runtime calls that the decompiled composables make with the composer in hand. */
object ComposeRuntimeUtils {
    // Updater.set: the setter runs on the current node only when the value is new or has changed.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyUpdate(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

    // launch(context, start, block) with launch$default's mask: bit 1 leaves the context out, bit 2 the start.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchIn(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
}

// State.value as the decompiled Kotlin reads and writes it (getValue() / setValue(v)).
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
