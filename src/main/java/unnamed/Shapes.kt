package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's shapes as the compiled screens take them (corner radii in dp as plain floats). */
object Shapes {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** RectangleShape. */
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    /** CircleShape (the small status dots). */
    @JvmField
    val defaultShape: RoundedCornerShape = CircleShape
}
