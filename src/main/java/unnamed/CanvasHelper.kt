/*
 * Holds one shared Android Canvas and unwraps a Compose canvas to the Android canvas behind it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

@JvmField
val canvas: Canvas = Canvas()

fun ComposeCanvas.toAndroidCanvas(): Canvas =
    (this as AndroidCanvas).androidCanvas
