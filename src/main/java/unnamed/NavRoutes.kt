package unnamed

import androidx.navigation.NavOptionsBuilder

/** Navigation options the screens pass with a route. */
object NavRoutes {
    /** Clears the whole back stack (popUpTo(0) inclusive): Back cannot return past the new screen. */
    @JvmField
    val navOptions: NavOptionsBuilder.() -> Unit = { popUpTo(0) { inclusive = true } }
}
