package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * MainActivity's content (`new MainScreenLambda(this, 3)` inside setContent): the nav host that
 * starts on SplashScreen, with the graph ViewCallbackLambda case 20 builds.
 */
class MainScreenLambda(@JvmField val activity: MainActivity, @JvmField val arity: Int) : Function2<Composer, Int, Unit> {
    /**
     * Built once per MainScreenLambda. The cast in invoke relies on the Compose compiler giving
     * composable lambdas the JVM shape Function2<Composer, Int, Unit>.
     */
    private val content: @Composable () -> Unit = { MainScreen(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * Keeps the nav controller and the Main_ViewModel on the activity (its volume keys read them)
 * and shows the nav graph. A raised danger alert (Main_ViewModel.E) is sent here, on any route.
 */
@Composable
private fun MainScreen(activity: MainActivity) {
    val navController = rememberNavController()
    // Assigned on every recomposition, so the activity always holds the controller and view model
    // currently shown.
    activity.navController = navController
    val mainViewModel: Main_ViewModel = viewModel()
    activity.viewModel = mainViewModel
    @Suppress("UNCHECKED_CAST")
    val graph = ViewCallbackLambda(20, navController, mainViewModel) as (NavGraphBuilder) -> Unit
    NavHost(navController = navController, startDestination = "SplashScreen", builder = graph)
    val alert = mainViewModel.E.value
    // The effect is keyed on the flag. Resetting it to false changes the key, so the next raise to
    // true starts the effect again. Without the reset, a second alert would not be sent.
    LaunchedEffect(alert) {
        if (alert) {
            mainViewModel.sendDangerAlert(activity) { }
            mainViewModel.E.value = false
        }
    }
}
