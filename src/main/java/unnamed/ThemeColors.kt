@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color

/** The app's two theme colours, as the screens use them (the values the Java screens spell out). */
object ThemeColors {
    /** The dark blue of titles, progress and the chat screen (0xFF0C3E88). */
    val primary: Color = Color(0xFF0C3E88)

    /** The light grey of screen and card backgrounds (0xFFF5F5F5). */
    val secondary: Color = Color(0xFFF5F5F5)

    /** activity's default scrims behind the navigation bar, light and dark themes (EdgeToEdge). */
    @JvmField
    val lightScrim: Int = androidx.activity.DefaultLightScrim

    /**
     * Both scrims read internal members of activity, which is why the file suppresses the
     * visibility checks.
     */
    @JvmField
    val darkScrim: Int = androidx.activity.DefaultDarkScrim
}
