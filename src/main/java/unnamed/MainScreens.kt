package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * The screens the code calls as `MainScreens.X(...)` (ComposeContentLambda's restart lambdas).
 */
object MainScreens {

    /**
     * LoginScreen (route "LoginScreen"), put together from the first commit's login pieces:
     * - the header item (logo, login_title, enter_user_pass): ComposeContentLambda2, default kind;
     * - the server-address field (login_baseUrl_title): ServerAddressField, an IconTextField over
     *   the address state;
     * - the address check and save: LoginUrlCheck, ScreenActionLambda's default label (empty, "http://" and
     *   "https://" alone are refused with login_url_empty, else UrlValidationCoroutine stores it and
     *   TextSetter writes the stored form back into the field);
     * - user name and password: ComposeRow.LabeledTextField, each state set by ValueChangeLambda;
     * - the login button: ComposeRow.WidgetButton, its label LoginButtonLabel (login_btn_enter,
     *   or the spinner while Login_ViewModel.loginState is loading), its click LoginClick, ViewModelTask's default kind
     *   (LoginCoroutine with user name, password and "remember me"; LoginCallback opens HomeScreen or
     *   shows user_pass_incorrect).
     * The fields start with the stored address and, if remembered, the stored credentials.
     */
    @JvmStatic
    @Composable
    fun LoginScreen(mainViewModel: Main_ViewModel, navController: NavHostController, loginViewModel: Login_ViewModel = viewModel()) {
        val context = LocalContext.current
        val url = remember { mutableStateOf<Any?>("https://") }
        val username = remember { mutableStateOf<Any?>("") }
        val password = remember { mutableStateOf<Any?>("") }
        val remembered = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(loginViewModel) { loginViewModel.loadStoredLogin(url, username, password, remembered) }
        val loading = loginViewModel.loginState.value.loading == true
        @Suppress("UNCHECKED_CAST")
        val header = ComposeContentLambda2(10, context) as (@Composable LazyItemScope.() -> Unit)
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = header)
            item {
                Fragment(ServerAddressField(url, navController))
                ComposeRow.WidgetButton(Modifier.padding(horizontal = 21.dp), SaveLabel(),
                    { LoginUrlCheck.check(context, url, loginViewModel, url) }, true, 0L, null, currentComposer, 0, 0x30)
            }
            item {
                ComposeRow.LabeledTextField(Modifier, username.value as String, context.getString(AppStringIds.login_user_name), 1,
                    ValueChangeLambda(username, 18), null, null, currentComposer, 0, 0x60)
                ComposeRow.LabeledTextField(Modifier, password.value as String, context.getString(AppStringIds.login_password), 1,
                    ValueChangeLambda(password, 18), null, PasswordVisualTransformation(), currentComposer, 0, 0x20)
            }
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = remembered.value == true, onCheckedChange = { remembered.value = it })
                    Text(stringResource(AppStringIds.login_remember_me))
                }
            }
            item {
                ComposeRow.WidgetButton(Modifier.fillMaxWidth().padding(horizontal = 21.dp, vertical = 10.dp), LoginButtonLabel(loginViewModel),
                    { LoginClick(loginViewModel, context, username, password, remembered, navController).run() }, !loading, 0L, null,
                    currentComposer, 0, 0x30)
            }
        }
    }

    /** Composes a content lambda of the first commit (a `Function2<Composer, Int, *>`) in place. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Fragment(content: Function2<*, *, *>) {
        (content as (@Composable () -> Unit)).invoke()
    }

    /** The save button's label (login_baseUrl_btn). */
    private fun SaveLabel(): Function2<*, *, *> {
        val label: @Composable () -> Unit = { Text(stringResource(AppStringIds.login_baseUrl_btn)) }
        return label as Function2<*, *, *>
    }
}
