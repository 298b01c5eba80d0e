@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Compose's Dp calls on plain floats, whose JVM names (equals-impl0, toPx-0680j_4, ...) Java can't use.

/** Dp's equals and toString on plain floats (TabPosition). */
object FloatUtils {
    /**
     * This goes through Dp's own equality, so Java gets the same answer Kotlin code comparing Dp
     * values gets.
     */
    @JvmStatic
    fun approxEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /**
     * This uses Dp's text form, for example 16f gives "16.0.dp".
     */
    @JvmStatic
    fun toDisplayString(value: Float): String = Dp(value).toString()
}

/** Dp's equals on plain floats (FixedCornerSize). */
object DpUtils {
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}

/** Density.toPx(Dp) on a plain float. */
class DensityScale(private val density: Density) {
    /**
     * The value is multiplied by the density, so at density 2.0, 8f gives 16f pixels.
     */
    fun toPx(value: Float): Float = with(density) { value.dp.toPx() }
}

/** Compose's CornerSize, its toPx handed on to valueAt with the packed size, for Java subclasses. */
abstract class CornerSizeSpec : CornerSize {
    abstract fun valueAt(size: Long, density: DensityScale): Float

    /**
     * packedValue carries width and height in one Long, so Java subclasses get a primitive instead
     * of the Size value class.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = valueAt(shapeSize.packedValue, DensityScale(density))
}
