package unnamed

import com.draronex.pasbanguard.Application.PasbanApplication
import com.draronex.pasbanguard.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

/**
 * Applies the stored app language, then clears the window background.
 */
internal class SplashScreenTask(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form MainActivity launches it in: `new SplashScreenTask(this, null)` as a coroutine block. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Order matters: the locale is applied first, then a short pause, then the window background
     * is cleared.
     */
    suspend operator fun invoke() {
        val application = PasbanApplication()

        // Set language, falling back to Persian when none is stored
        val languageCode = activity.dataStoreManager.languageFlow.first().ifEmpty { "fa" }
        // An empty stored code falls back to "fa" before this call.
        PasbanApplication.setAppLocale(activity, languageCode)

        delay(100)

        // Make window background transparent
        activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent)
    }
}

/** The store MainActivity holds: its appState. */
private val MainActivity.dataStoreManager: AppContainer
    get() = appState

/** The stored app language ("app_lang"); empty when none is stored. */
private val AppContainer.languageFlow: Flow<String>
    get() = appLangFlow.map { it.orEmpty() }
