package unnamed

import android.graphics.Canvas

/**
 * A single Canvas instance shared by the whole process.
 */
@JvmField
val canvas: Canvas = Canvas()

/**
 * Throws ClassCastException unless the receiver is an AndroidCanvas.
 */
fun ComposeCanvas.toAndroidCanvas(): Canvas =
    (this as AndroidCanvas).androidCanvas
