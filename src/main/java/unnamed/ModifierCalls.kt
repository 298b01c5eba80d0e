package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/**
 * Compose modifier calls as the compiled screens make them: sizes in dp as plain floats, colors as
 * packed longs, and for the `$default` forms the mask of the arguments left to their defaults
 * (bit 1 the first argument after the modifier, bit 2 the second, ...). Each hands on to the
 * library's modifier of that name.
 */
object ModifierCalls {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * Sizes arrive as plain floats and become dp here, so 24f gives a 24.dp square.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * The width is in dp, the same as size.
     */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * The height is in dp, the same as size.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * fraction is a share of the incoming maximum width, not dp: 1f fills it and 0.5f takes half.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * fraction is a share of the incoming maximum height: 1f fills it and 0.5f takes half.
     */
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** padding(all). */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with defaults: each one left out is 0. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    /** padding(start, top, end, bottom) with defaults: each one left out is 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** offset(x) (y left at 0). */
    @JvmStatic fun offset(modifier: Modifier, x: Float): Modifier = modifier.offset(x = x.dp)

    /**
     * Content drawn outside shape is cut off, and later modifiers draw within the clip.
     */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * alpha multiplies the drawn opacity, so 1f leaves it unchanged and 0f hides it; the node is
     * still laid out either way.
     */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /**
     * color must be the packed value that color(argb) returns. toULong reuses the same 64 bits, so
     * a raw 0xAARRGGBB long passed here is not read as that ARGB.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * The width is in dp; color is a packed value, as in background.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** shadow(elevation, shape); clip and the shadow colors keep their defaults. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape)

    /** clickable(enabled, onClickLabel, onClick) with defaults: enabled true, no label. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit
        )

    /**
     * The cast only changes the static type. A lambda of another parameter type fails only when
     * the callback first runs.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun onGloballyPositioned(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)

    /**
     * As with onGloballyPositioned, a wrong lambda type shows only when focus first changes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)

    /** BorderStroke(width, color). */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Color(0xAARRGGBB) as its packed value. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}
