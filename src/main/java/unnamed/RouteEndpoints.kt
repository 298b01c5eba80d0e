package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options the app hands to navigate("LoginScreen", ...) when a session ends:
 * the whole back stack is cleared, as the splash screen does.
 */
object RouteEndpoints {
    /** After a 401 (session expired). */
    @JvmField
    val SESSION_EXPIRED: NavOptionsBuilder.() -> Unit = { popUpTo(0) { inclusive = true } }

    /** When a sync asks the guard to log in again. */
    @JvmField
    val RELOGIN: NavOptionsBuilder.() -> Unit = { popUpTo(0) { inclusive = true } }
}
