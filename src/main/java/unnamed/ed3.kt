@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose's Offset calls under the shrunk name its callers use (equals-impl0: a name Java can't call). */
object ed3 {
    /**
     * Two packed Long values are equal as Offsets exactly when the Longs are equal.
     */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = Offset(first) == Offset(second)
}
