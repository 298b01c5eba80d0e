package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content of a map activity with its intent extras; [kind] says which: 8 MapScreen (the
 * tracked route: "json", "startInsp", "EndInsp"), 2 MapLineScreen (a line: "line", the line as
 * JSON), 5 MapRangeScreen (a range: "json", its coordinates).
 */
class ScreenArgs(private val kind: Int, private val extras: Bundle?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The block is typed @Composable so that, cast to Function2, it can be called straight
        // away with this composer and its changed flags.
        val content: @Composable () -> Unit = {
            when (kind) {
                8 -> ScreenComposables.TrackingMapScreen(text("json"), text("startInsp"), text("EndInsp"))
                2 -> ScreenComposables.LineMapScreen(text("line"))
                else -> ScreenComposables.RangeMapScreen(text("json"))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * A missing bundle or a missing key gives an empty string, never null, so every screen always
     * receives a String.
     */
    private fun text(key: String): String = extras?.getString(key).orEmpty()
}
