package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** The app's font for Compose text: the asset iranyekanwebbold.ttf that Calligraphy gives the Views. */
object AppFonts {
    @JvmField
    val main: FontFamily = FontFamily(AssetFont("iranyekanwebbold.ttf"))

    /** The same family under the name the Java screens read. */
    @JvmField
    val MAIN: FontFamily = main

    /** The app ships a single font, so the alternate family is the same one. */
    @JvmField
    val alternate: FontFamily = main

    /**
     * Blocking loading reads the asset on first use, so text is never drawn first in a fallback
     * face.
     */
    private class AssetFont(val path: String) :
        AndroidFont(FontLoadingStrategy.Blocking, AssetLoader, FontVariation.Settings()) {
        /**
         * The one asset is declared Bold and Normal, matching the bold face the file name shows.
         */
        override val weight: FontWeight = FontWeight.Bold
        override val style: FontStyle = FontStyle.Normal
    }

    private object AssetLoader : AndroidFont.TypefaceLoader {
        override fun loadBlocking(context: Context, font: AndroidFont): Typeface =
            Typeface.createFromAsset(context.assets, (font as AssetFont).path)

        /**
         * Both load paths cast to AssetFont, so this loader only works for fonts built by this
         * object.
         */
        override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface = loadBlocking(context, font)
    }
}
