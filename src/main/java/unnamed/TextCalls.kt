/*
 * Lets callers that hold Text's arguments in packed form reach the material3 Text composable.
 * TextKt.Text and TextComposable.text take the same parameter list, and both forward to callText,
 * dropping the two changed words. callText unpacks colors and text units, maps the int overflow,
 * substitutes a fallback for each argument whose defaults bit is set, and emits Text inside the
 * caller's composer. TextKt.align turns an int into the TextAlign that a caller then passes as
 * textAlign.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 Text(...) as the compiled screens call it: colors and text units as their packed longs,
 * then composer, the two changed words and the mask of the arguments left to their defaults
 * (bit 0 the text, bit 1 the modifier, bit 2 the color, ... bit 16 the style).
 */
@Suppress("UNCHECKED_CAST")
private fun callText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
    composer: Composer, defaults: Int
) {
    // A bit set in defaults means the argument was left unset. For defaults = 6 (bits 1 and 2),
    // the modifier falls back to Modifier and the color to Unspecified, while fontSize, whose bit
    // 3 is clear, is used. Bit 0 is never tested, so text is always used.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // The lambda is invoked below as a two-argument function with the caller's composer and a
    // changed word of 0, so Text is emitted into the caller's composition. A modifier or style
    // passed as null falls back to its default even when its bit is clear.
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(4)) fontStyle as FontStyle? else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign as TextAlign? else null,
            lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) TextOverflows.of(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = if (given(15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else null,
            style = if (given(16) && style != null) style else LocalTextStyle.current
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A packed TextUnit (type in the high word: 1 sp, 2 em; the value's float bits in the low word). */
private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are reinterpreted as float bits: a packed value with high word 1 and low
    // word 0x41800000 yields 16f, which gives 16.sp.
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    // A high word of 0, or any value other than 1 or 2, gives Unspecified, the same as the
    // fallback for an unset size.
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

private object TextOverflows {
    /**
     * The values 1 and 0, and any other unlisted value, give Clip, the same as the fallback for an
     * unset overflow.
     */
    fun of(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}

/** Java callers' material3 TextKt.Text (whose JVM name is mangled). */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = callText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /** TextAlign of its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    @JvmStatic
    fun align(value: Int): Any = when (value) {
        // The value 5 and every unlisted value, 0 included, give Start.
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
}

/** The same Text for the Kotlin screens that call it as TextComposable.text(...). */
object TextComposable {
    /**
     * This takes the same arguments as TextKt.Text and forwards them the same way.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = callText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)
}
