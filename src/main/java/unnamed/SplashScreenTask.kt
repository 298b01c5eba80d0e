package unnamed

import com.draronex.pasbanguard.Application.PasbanApplication
import com.draronex.pasbanguard.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Applies the stored app language, then clears the window background.
 */
internal class SplashScreenTask(
    private val activity: MainActivity
) {
    /**
     * Order matters: the locale is applied first, then a short pause, then the window background
     * is cleared.
     */
    suspend operator fun invoke() {
        val application = PasbanApplication()

        // Set language, falling back to Persian when none is stored
        val languageCode = activity.dataStoreManager.languageFlow.first().ifEmpty { "fa" }
        // An empty stored code falls back to "fa" before this call.
        application.setAppLocale(activity, languageCode)

        delay(100)

        // Make window background transparent
        activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent)
    }
}
