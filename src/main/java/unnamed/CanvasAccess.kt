@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.AndroidCanvas

/** The platform canvas behind a Compose AndroidCanvas (its internalCanvas). */
internal val AndroidCanvas.androidCanvas: android.graphics.Canvas
    get() = internalCanvas
