package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import android.content.ContextWrapper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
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
        // The content runs with the given composer and 0 as its changed flags. scope and changed
        // are not passed on.
        val content: @Composable () -> Unit = { EntryViewModels(entry) { RouteContent(host, route, entry) } }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * One branch per route. A route whose screen is not in the tree yet shows nothing until its job
 * joins the screen here: 2 CameraPage, 7 MessageScreen,
 * 8 ContactScreen, 9 InspectionListScreen, 10 RoutineListScreen,
 * 15 AdminPoint, 16 AudioScreen.
 */
@Composable
private fun RouteContent(host: NavHostController, route: Int, entry: NavBackStackEntry) {
    // A number with no branch shows nothing. Branches 16 and 17 are listed out of order, which
    // does not affect the match.
    when (route) {
        0 -> UiHelpers.AdminMessageScreen(host, host)
        1 -> InspectionScreen(host, entry)
        2 -> EventCameraPage(host)
        3 -> QrCodeScreen(host, entry)
        4 -> UiHelpers.EventScreen(host)
        5 -> ComposeRow.SyncScreen(host, null, host, currentComposer, 0, 2)
        6 -> SplashScreen(host)
        7 -> EventReportScreen(host)
        8 -> ContactScreen()
        9 -> InspectionListScreen()
        10 -> RoutineListScreen()
        11 -> WalkieTalkieGroupScreen(host)
        // A missing username argument becomes the empty string.
        12 -> UiHelpers.WalkieTalkieScreen(entry.arguments?.getString("username").orEmpty(), host)
        13 -> UiHelpers.PedometerScreen(host)
        // The first view model comes from the entry's store and the second from the activity's.
        // The second therefore outlives leaving this route.
        14 -> MainScreens.LoginScreen(viewModel(), host, viewModel(LocalContext.current.activityOwner()))
        15 -> AdminPointScreen(host)
        17 -> ChatPvScreen(entry)
        16 -> EventAudioScreen(host)
        18 -> UiHelpers.ChatScreen(host)
        else -> Unit
    }
}

/** SplashScreen: after the splash wait, goes to HomeScreen with a stored login, else to LoginScreen. */
@Composable
private fun SplashScreen(host: NavHostController) {
    val loginViewModel: Login_ViewModel = viewModel()
    // LaunchedEffect(Unit) runs splash once each time this route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loginViewModel.splash(host) }
}

/**
 * The activity, whose view models outlive the routes: the login's, which LoginScreen and Home's
 * refresh run, goes on with its first load and saves after the route it started from is gone.
 */
internal fun android.content.Context.activityOwner(): ViewModelStoreOwner =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ViewModelStoreOwner>().first()

/**
 * Runs [content] with view models kept in [entry]'s store (one per back-stack entry) and built by
 * the activity's factory, which takes their dependencies from the singleton component.
 */
@Composable
internal fun EntryViewModels(entry: NavBackStackEntry, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Remembered per entry and context, so recomposition reuses the same owner object.
    val owner = remember(entry, context) {
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<HasDefaultViewModelProviderFactory>().firstOrNull()
        // If no context in the wrapper chain has a default factory, the entry's own factory is
        // used.
        EntryViewModelOwner(entry, activity?.defaultViewModelProviderFactory ?: entry.defaultViewModelProviderFactory)
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

/**
 * The store is the entry's, so its view models are cleared when the entry leaves the back stack.
 * Only the factory is replaced.
 */
private class EntryViewModelOwner(
    private val entry: NavBackStackEntry,
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory,
) : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
    override val defaultViewModelCreationExtras: CreationExtras
        get() = entry.defaultViewModelCreationExtras
}
