/*
 * A zero-size view group that never lays out and is hidden from the inspector. It draws its layer
 * children only when one of them is invalidated, and it reports children only during that draw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.R.id as ResourceIds
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.ViewLayer as LayerView

open class ViewLayerContainer(context: Context) : ViewGroup(context) {
    private var drawingLayer = false

    init {
        // Children can draw outside the group's zero-size bounds.
        setClipChildren(false)
        setTag(ResourceIds.hide_in_inspector_tag, true)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Do nothing, always zero size.
        setMeasuredDimension(0, 0)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    // Children are only reported while a layer is being drawn.
    override fun getChildCount(): Int = if (drawingLayer) super.getChildCount() else 0

    final override fun requestLayout() {
        // Layout requests are ignored.
    }

    override fun dispatchDraw(canvas: Canvas) {
        var hasLayer = false
        // super.getChildCount is used because the override returns 0 here. Any child that is not a
        // ViewLayer makes the cast throw.
        for (i in 0 until super.getChildCount()) {
            val child = getChildAt(i) as LayerView
            if (!child.isInvalidated) continue
            hasLayer = true
            break
        }
        if (!hasLayer) return

        drawingLayer = true
        // The finally block clears the flag even if a child's draw throws.
        try {
            super.dispatchDraw(canvas)
        } finally {
            drawingLayer = false
        }
    }

    /**
     * Exposes the protected drawChild, drawing onto the native canvas behind a Compose canvas.
     */
    fun drawLayerChild(
        n: DrawCanvas,
        view: View,
        drawingTime: Long
    ) {
        super.drawChild(
            n.nativeCanvas,
            view,
            drawingTime
        )
    }
}
