package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel

/**
 * The content of every route of the nav graph except HomeScreen (ViewCallbackLambda case 20):
 * [route] picks the screen, [host] is the graph's nav controller.
 */
class RouteContentLambda(@JvmField val host: NavHostController, @JvmField val route: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { RouteContent(host, route, entry) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * One branch per route. A route whose screen is not in the tree yet shows nothing until its job
 * joins the screen here: 1 Inspection, 2 CameraPage, 3 QrCodePage, 7 MessageScreen,
 * 8 ContactScreen, 9 InspectionListScreen, 10 RoutineListScreen, 11 WalkieTalkie,
 * 15 AdminPoint, 16 AudioScreen, 17 ChatPvScreen.
 */
@Composable
private fun RouteContent(host: NavHostController, route: Int, entry: NavBackStackEntry) {
    when (route) {
        0 -> UiHelpers.AdminMessageScreen(host, host)
        4 -> UiHelpers.EventScreen(host)
        5 -> ComposeRow.SyncScreen(host, null, host, currentComposer, 0, 2)
        6 -> SplashScreen(host)
        12 -> UiHelpers.WalkieTalkieScreen(entry.arguments?.getString("username").orEmpty(), host)
        13 -> UiHelpers.PedometerScreen(host)
        14 -> LoginScreen(host)
        18 -> UiHelpers.ChatScreen(host)
        else -> Unit
    }
}

/** SplashScreen: after the splash wait, goes to HomeScreen with a stored login, else to LoginScreen. */
@Composable
private fun SplashScreen(host: NavHostController) {
    val loginViewModel: Login_ViewModel = viewModel()
    LaunchedEffect(Unit) { loginViewModel.splash(host) }
}
