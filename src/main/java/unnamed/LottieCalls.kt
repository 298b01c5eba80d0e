package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/**
 * lottie-compose's LottieAnimation(composition, progress, modifier) as the compiled screens call it
 * (their further arguments, the composer's changed words and the defaults mask: the library's
 * defaults are kept).
 */
object LottieCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animation(
        composition: LottieComposition?, progress: Function0<Float>, modifier: Modifier, outlineMasksAndMattes: Boolean,
        applyOpacityToLayers: Boolean, enableMergePaths: Boolean, renderMode: Any?, maintainOriginalImageBounds: Boolean,
        dynamicProperties: Any?, alignment: Any?, contentScale: Any?, clipToCompositionBounds: Boolean, clipTextToBoundingBox: Boolean,
        fontMap: Any?, safeMode: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // Only composition, progress and modifier are passed on. The remaining arguments, the
        // changed words and the defaults mask are dropped, so LottieAnimation uses its own
        // defaults for everything else.
        val content: @Composable () -> Unit = { LottieAnimation(composition, progress, modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
