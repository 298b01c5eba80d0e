package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Runtime calls that InspectionScreenLambda makes with the composer in hand. */
object RuntimeHelpers {
    // Updater.set: the setter runs on the current node only when the value is new or has changed.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

    /**
     * Created outside remember, so callers must keep the instance themselves. Otherwise each
     * recomposition starts again from initialValue.
     */
    @JvmStatic
    fun animatableOf(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
