@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.visibilityThresholdMap
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.unit.IntSize

// Compose's IntSize boxing and packing (box-impl, unbox-impl: names Java can't call), for TransitionLambda.

/** IntSize's box and unbox. */
object IntSizeBoxes {
    /**
     * unbox(box(p)) == p; unbox throws for null or any value that is not an IntSize.
     */
    @JvmStatic
    fun box(packed: Long): Any = IntSize(packed)

    @JvmStatic
    fun unbox(size: Any?): Long = (size as IntSize).packedValue
}

/** IntSize(width, height) as its packed Long. */
object SizePacking {
    /**
     * Width goes in the high 32 bits and height in the low: pack(1, 2) is 4294967298.
     */
    @JvmStatic
    fun pack(width: Int, height: Int): Long = IntSize(width, height).packedValue
}

/** animation-core's visibility threshold table. */
object ThresholdTable {
    @JvmField
    val VALUES: Map<TwoWayConverter<*, *>, Float> = visibilityThresholdMap
}

/** animation-core's spring(stiffness, visibilityThreshold); defaults 1 leaves the damping ratio at its default. */
object Animations {
    /**
     * defaults is not read; spring's own default damping ratio always applies.
     */
    @JvmStatic
    fun spring(stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> =
        androidx.compose.animation.core.spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
}
