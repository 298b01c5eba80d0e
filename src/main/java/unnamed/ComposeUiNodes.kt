package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RuntimeUpdater

// Updater.set(value, setter) on the current layout node, for Java callers, which cannot name
// Updater's mangled set-impl: the setter runs only when the value is new or has changed.
@Suppress("UNCHECKED_CAST")
private fun setNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
    RuntimeUpdater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

object Updater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = setNode(composer, value, setter)
}

object Updaters {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = setNode(composer, value, setter)
}

object NodeUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = setNode(composer, value, setter)
}
