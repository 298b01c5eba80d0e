package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import com.draronex.pasbanguard.R
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale

// Compose's vector-building, icon and button calls under the names IconComposable uses.

/** ImageVector.Builder as the compiled call makes it: name, size, viewport, tint, blend mode, mirror and defaults mask. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    /**
     * Sizes become dp while the viewport stays in path units. For example, 24 by 24 with a 24 by
     * 24 viewport gives a 24 dp icon whose paths use coordinates from 0 to 24.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<*>, fill: PathFill) {
            // fill.color holds a packed Color. toULong keeps its bits, so Color rebuilds the same
            // colour. Every node must be a PathNode.
            builder.builder.addPath(nodes as List<PathNode>, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** A path's solid fill, as a packed Color (SolidColor, which Java cannot construct). */
class PathFill(@JvmField val color: Long)

/** Compose's PathBuilder; the mask is the compiled defaults of its constructor. */
class PathBuilder(defaults: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    /**
     * The cast requires the builder's node list to be an ArrayList.
     */
    @JvmField val nodes: ArrayList<PathNode> = builder.nodes as ArrayList<PathNode>
    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    /**
     * Relative: dx and dy are offsets from the current point, not coordinates.
     */
    fun relativeLineTo(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    /**
     * Closes the subpath back to its starting point.
     */
    fun close() { builder.close() }
}

object PathFillTypes {
    /** PathFillType.NonZero. */
    const val DEFAULT: Int = 0
}

/** The back arrow built once by IconComposable. */
object IconCache {
    /**
     * Null means the arrow is not built yet. It is a plain mutable field with no locking.
     */
    @JvmField var cachedIcon: ImageVector? = null
}

object IconSources {
    /**
     * Material's filled back arrow.
     */
    @JvmStatic fun defaultPainter(): ImageVector = Icons.Filled.ArrowBack
}

/** An icon's tint left to the content colour. */
object Tint {
    /**
     * Unspecified: the icon takes the surrounding content colour. toLong keeps the packed bits.
     */
    @JvmField val DEFAULT: Long = Color.Unspecified.value.toLong()
}

object Callbacks {
    /**
     * A click handler that does nothing.
     */
    @JvmField val NO_OP: Function0<Unit> = {}
}

object Slots {
    /** IconComposable's padded button holds its white icon. */
    @JvmField val ButtonContent: Any = IconComposable.tintedIcon
    /**
     * Empty content, so the surface draws nothing inside it.
     */
    @JvmField val SurfaceContent: Any = composableContent { }

    /**
     * The cast relies on a composable lambda being, at run time, a Function2 of Composer and the
     * changed bits.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composableContent(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
}

/** material3 IconButton; defaults bit 2 enabled, 3 colors, 4 interactionSource. */
object ButtonComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer) {
            // When the defaults mask has 4 set, enabled counts as defaulted and the button is
            // always enabled. content runs with changed 0, so it gets no skip hints.
            IconButton(onClick = onClick as () -> Unit, modifier = modifier ?: Modifier, enabled = if (defaults and 4 == 0) enabled else true) {
                (content as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The drawables the home cards and icons show. */
object DrawableIds {
    @JvmField val admin_icon = R.drawable.admin_icon
    @JvmField val alarm = R.drawable.alarm
    @JvmField val arrow_back = R.drawable.arrow_back
    @JvmField val arrow_yellow = R.drawable.arrow_yellow
    @JvmField val clipboard = R.drawable.clipboard
    @JvmField val danger = R.drawable.danger
    @JvmField val edit = R.drawable.edit
    @JvmField val exit = R.drawable.exit
    @JvmField val form = R.drawable.form
    @JvmField val gallery_add = R.drawable.gallery_add
    @JvmField val gps_location = R.drawable.gps_location
    @JvmField val guard_marker = R.drawable.guard_marker
    @JvmField val mail_download = R.drawable.mail_download
    @JvmField val map = R.drawable.map
    @JvmField val map_station = R.drawable.map_station
    @JvmField val message_icon = R.drawable.message_icon
    @JvmField val refresh = R.drawable.refresh
    @JvmField val scan = R.drawable.scan
    @JvmField val sms = R.drawable.sms
    @JvmField val video_add = R.drawable.video_add
    @JvmField val voice_add = R.drawable.voice_add
    @JvmField val walkie_talkie = R.drawable.walkie_talkie
}

/** The home cards' layouts: title column centred, description row spread, image fitted. */
object IconDefaults {
    /**
     * SpaceBetween pushes the first and last children to the row's edges.
     */
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.SpaceBetween
    /**
     * Children are centred vertically in the column.
     */
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Center
    /**
     * Children are stacked from the top with no extra space.
     */
    @JvmField val START_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    /**
     * Fit scales the whole image uniformly to fit inside its bounds, which may leave empty space.
     */
    @JvmField val CONTENT_SCALE: ContentScale = ContentScale.Fit
}
