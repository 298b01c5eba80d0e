@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.AlertDialogFlowRow
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

// material3 composables that their own restart lambdas (ContentLambda2, ComposableLambdaWrapper)
// call again; their JVM names carry inline-class hashes that Java cannot call.

/** material3's indeterminate LinearProgressIndicator; defaults bits 1 modifier, 2 color, 4 track color, 8 stroke cap. */
object ContentViews {
    @JvmStatic
    fun render(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer) {
            LinearProgressIndicator(
                modifier = if (defaults and 1 == 0) modifier ?: Modifier else Modifier,
                color = if (defaults and 2 == 0) Color(color.toULong()) else ProgressIndicatorDefaults.linearColor,
                trackColor = if (defaults and 4 == 0) Color(trackColor.toULong()) else ProgressIndicatorDefaults.linearTrackColor,
                strokeCap = if (defaults and 8 == 0) StrokeCap(strokeCap) else ProgressIndicatorDefaults.LinearStrokeCap,
            )
        }
    }
}

/** material3's internal AlertDialogFlowRow: main and cross axis spacing in dp, then the buttons. */
object OffsetComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(mainAxisSpacing: Float, crossAxisSpacing: Float, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composeWith(composer) {
            // The spacings arrive as plain floats in dp; for example, 8f becomes 8.dp. content
            // must be a composable lambda with no parameters.
            AlertDialogFlowRow(Dp(mainAxisSpacing), Dp(crossAxisSpacing), content as @Composable () -> Unit)
        }
    }
}
