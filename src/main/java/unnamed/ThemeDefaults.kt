package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** activity's SystemBarStyle.auto default: dark when the resources' UI mode is night. */
object ThemeDefaults {
    /**
     * Masking keeps only the night bits, so an undefined night mode counts as light.
     */
    @JvmField
    val detectDarkMode: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
