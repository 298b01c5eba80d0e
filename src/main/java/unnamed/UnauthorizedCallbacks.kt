package unnamed

import androidx.navigation.NavHostController
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel

/** After a refused token refresh: back to LoginScreen (kind 2). */
class NavigationLambda(private val navigator: NavHostController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        navigator.navigate("LoginScreen")
        return Unit
    }
}

/**
 * The admin messages' refresh callback (kind 22): with new tokens the messages load again
 * (AdminMessageLoadTask, as the view model's first load); a refused refresh runs onUnauthorized.
 */
class ViewModelLambda(
    private val kind: Int,
    private val viewModel: AdminMessageScreen_ViewModel,
    private val onUnauthorized: () -> Any?
) : (Any?) -> Any? {
    override fun invoke(refreshed: Any?): Any? {
        if (refreshed != true) {
            onUnauthorized()
        } else {
            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), AppContainer.BACKGROUND, 0, AdminMessageLoadTask(viewModel, null), 2)
        }
        return Unit
    }
}
