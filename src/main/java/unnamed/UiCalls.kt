package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily

/** The screens' fixed colors, as packed Color values. */
object Palette {
    /** Text and spinner on the app's blue buttons. */
    @JvmField val foreground: Long = Color.White.value.toLong()

    /**
     * Same packed value as foreground.
     */
    @JvmField val buttonTextColor: Long = Color.White.value.toLong()

    @JvmField val BLACK: Long = Color.Black.value.toLong()

    @JvmField val WHITE: Long = Color.White.value.toLong()

    /** The app's dark blue (titles, labels, spinners). */
    @JvmField val accent: Long = Color(0xFF0C3E88).value.toLong()
}

/** Icon tints of the "show more" buttons, as packed Color values. */
object ColorTokens {
    /**
     * Same blue as Palette.accent.
     */
    @JvmField val iconColor: Long = Color(0xFF0C3E88).value.toLong()

    @JvmField val altIconColor: Long = Color.White.value.toLong()
}

/** The screens' two font families (the app ships one font: both are AppFonts.main). */
object FontFamilies {
    @JvmField val primary: FontFamily = AppFonts.main

    @JvmField val secondary: FontFamily = AppFonts.alternate

    @JvmField val titleFont: FontFamily = AppFonts.main

    @JvmField val bodyFont: FontFamily = AppFonts.alternate

    @JvmField val DEFAULT: FontFamily = FontFamily.Default
}

/** Vector icons the screens draw. */
object IconVectors {
    /** The "show more" arrow. */
    @JvmStatic fun moreIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
}

/** material3 Icon(...) for callers that cannot name its mangled JVM name; tint is a packed Color. */
object VectorIconComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun icon(image: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 8 of defaults means tint was left out: Icon is then called without a tint and uses
        // its own default. tint holds Color's packed bits, and toULong keeps them unchanged.
        val color = if (defaults and 8 != 0) Color.Unspecified else Color(tint.toULong())
        // Bit 4 of defaults, or a null modifier, means the plain Modifier.
        val content: @Composable () -> Unit = {
            val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
            if (color == Color.Unspecified) {
                // image must be an ImageVector or a Painter; any other type fails this cast.
                if (image is ImageVector) Icon(image, contentDescription, m) else Icon(image as Painter, contentDescription, m)
            } else {
                if (image is ImageVector) Icon(image, contentDescription, m, color) else Icon(image as Painter, contentDescription, m, color)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** material3 CircularProgressIndicator(modifier, color); stroke width, track color and cap keep their defaults. */
object ProgressComposable {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun circular(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) {
        // Only modifier and color reach the indicator. strokeWidth, strokeCap, trackColor, changed
        // and defaults are ignored.
        val content: @Composable () -> Unit = { CircularProgressIndicator(modifier, Color(color.toULong())) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The same indicator under the name the Kotlin screens use. */
    @JvmStatic
    fun spinner(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        circular(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)
}

/** Alignments and the composer's empty-slot marker, as the Kotlin screens name them. */
object UiConstants {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /**
     * Composer.Empty is what the composer returns for a slot that has not been written yet.
     * Compare a remembered value against it to know when to compute and store.
     */
    @JvmField val emptySlot: Any? = Composer.Empty
}

/** Composable lambdas made from a compiled block (a Function of composer and changed bits). */
object BlockFactory {
    /**
     * key must stay the same for a call site across recompositions, so that the lambda is found
     * again in the same slot.
     */
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /**
     * Builds the same lambda as rememberBlock; only the argument order differs.
     */
    @JvmStatic
    fun composableBlock(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
