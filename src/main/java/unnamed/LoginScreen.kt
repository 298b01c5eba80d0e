package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * LoginScreen (route "LoginScreen"): the server address with its save button, the guard's user
 * name and password, "remember me", and the login button. The address is checked as
 * ScreenActionLambda checks it and stored by UrlValidationCoroutine; the login runs LoginCoroutine
 * as ViewModelTask launches it, and LoginCallback opens HomeScreen or shows the app's message.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginScreen(host: NavHostController) {
    val loginViewModel: Login_ViewModel = viewModel()
    val context = LocalContext.current
    val url = remember { mutableStateOf("https://") }
    val savedUrl = remember { mutableStateOf<Any?>(null) }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val remembered = remember { mutableStateOf(false) }
    // The stored address and remembered credentials fill the fields.
    LaunchedEffect(Unit) {
        loginViewModel.dataStoreManager.baseUrl.first()?.let { url.value = it; savedUrl.value = it }
        loginViewModel.dataStoreManager.userFormFlow.first()?.let { username.value = it; remembered.value = true }
        loginViewModel.dataStoreManager.passFormFlow.first()?.let { password.value = it }
    }
    val loading = loginViewModel.loginState.value.loading == true
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(AppStringIds.login_title))
        OutlinedTextField(
            value = url.value,
            onValueChange = { url.value = it },
            label = { Text(stringResource(AppStringIds.login_baseUrl_title)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("login_url")
        )
        Button(
            onClick = {
                // Empty, "http://" and "https://" alone are refused (ScreenActionLambda's check).
                val typed = url.value
                if (typed.trim().isNotEmpty() && typed != "http://" && typed != "https://") {
                    CoroutineBuilders.launch(loginViewModel.viewModelScope, AppContainer.background, 0,
                        UrlValidationCoroutine(loginViewModel, typed, TextSetter(savedUrl, 25), null), 2)
                } else {
                    Toast.makeText(context, context.getString(AppStringIds.login_url_empty), Toast.LENGTH_SHORT).show()
                }
            },
            modifier = Modifier.testTag("login_url_save")
        ) { Text(stringResource(AppStringIds.login_baseUrl_btn)) }
        OutlinedTextField(
            value = username.value,
            onValueChange = { username.value = it },
            label = { Text(stringResource(AppStringIds.login_user_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("login_username")
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            label = { Text(stringResource(AppStringIds.login_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().testTag("login_password")
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = remembered.value, onCheckedChange = { remembered.value = it })
            Text(stringResource(AppStringIds.login_remember_me))
        }
        Button(
            enabled = !loading,
            onClick = {
                CoroutineBuilders.launch(loginViewModel.viewModelScope, AppContainer.background, 0,
                    LoginCoroutine(loginViewModel, username.value, password.value, remembered.value,
                        context.applicationContext, LoginCallback(context, host, 2), null), 2)
            },
            modifier = Modifier.fillMaxWidth().testTag("login_button")
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(stringResource(AppStringIds.login_btn_enter))
            }
        }
    }
}
