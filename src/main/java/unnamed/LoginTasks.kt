package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response

// The login flow's steps on Login_ViewModel (LoginCoroutine.kt calls them) and the coroutine
// bodies that LoginScreen and its callbacks launch.

suspend fun Login_ViewModel.saveUsername(username: String) {
    dataStoreManager.saveUsername(username)
}

suspend fun Login_ViewModel.saveDisplayName(name: String) {
    dataStoreManager.saveGuardName(name)
}

suspend fun Login_ViewModel.saveAccessToken(token: String) {
    dataStoreManager.saveToken(token)
}

suspend fun Login_ViewModel.saveUserAvatar(avatar: String) {
    dataStoreManager.saveAvatar(avatar)
}

suspend fun Login_ViewModel.saveCredentials(username: String, password: String) {
    dataStoreManager.saveForm(username, password)
}

/** With the permissions granted the login goes on. */
fun Login_ViewModel.loginWithPermissions(): Boolean = true

/** Without them they are asked for again, and the login ends as a failed one does. */
fun Login_ViewModel.loginWithoutPermissions(onNavigate: (String?) -> Unit) {
    // API 33 (Android 13) and up ask for the api33 set. Older versions ask for the other one.
    repos.requestPermissions(if (android.os.Build.VERSION.SDK_INT >= 33) PermissionSets.api33 else PermissionSets.preApi33)
    // This runs at once and does not wait for the permission answer.
    onNavigate(null)
}

/**
 * First load after a login: the system settings are stored (fetchSystemSettings), then onLoaded
 * runs the load itself (navigateAfterLogin).
 */
suspend fun Login_ViewModel.fetchHomeData(onLoaded: suspend () -> Unit) {
    // LoginCoroutine saves the new access token in a launched coroutine: the requests wait for it.
    // A read that meets the store file's first write can fail as not found (a DataStore race); it is read again.
    loginState.value.data?.body()?.accessToken?.let { token ->
        withTimeoutOrNull(10_000L) { dataStoreManager.tokenFlow.retry { it is FileNotFoundException }.first { it == token } }
    }
    // This runs whether or not the token appeared within the 10 s. The settings are stored before
    // onLoaded, because navigateAfterLogin reads takePicOnLogin from them.
    fetchSystemSettings { }
    onLoaded()
}

/**
 * A login that went through: FirstLoadLambda requests and stores the home data, with the login
 * selfie when the stored setting asks for one, and opens HomeScreen.
 */
suspend fun Login_ViewModel.navigateAfterLogin(appContext: Context, remembered: Boolean, onNavigate: (String?) -> Unit) {
    // "Remember me" unticked: credentials remembered earlier are forgotten (LoginCoroutine saves them when ticked).
    if (!remembered) LoginStateCollector(this)()
    val takeSelfie = dataStoreManager.getSystemSetting().takePicOnLogin
    // A route that is not a String throws ClassCastException.
    FirstLoadLambda(this, takeSelfie, appContext, false) { route -> onNavigate(route as String?) }.invoke()
}

/** Logs in again with the remembered credentials (LoginScreen's "remember me"). */
suspend fun Login_ViewModel.loginWithStoredCredentials(onNavigate: (String?) -> Unit) {
    // A missing stored value logs in with an empty field.
    val username = dataStoreManager.userFormFlow.first() ?: ""
    val password = dataStoreManager.passFormFlow.first() ?: ""
    // remembered is true, so the remembered credentials are kept.
    login(username, password, true, repos.appContext, onNavigate)
}

/** LoginScreen's login request, confirmed by the guard: the result goes to resultHandler. */
class LoginRequestTask(
    private val viewModel: Login_ViewModel,
    completion: Continuation?,
    private val resultHandler: Function1<Any?, Any?>
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        viewModel.loginWithStoredCredentials { resultHandler(it) }
    }
}

/** The same request from the home screen; the route (or null) goes to onNavigate. */
class LoginRequestCoroutine(
    private val viewModel: Login_ViewModel,
    completion: Continuation?,
    private val onNavigate: Function1<Any?, Any?>
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        viewModel.loginWithStoredCredentials { onNavigate(it) }
    }
}

/**
 * The home refresh's answer (HomeRefreshAction, kind 1): the loading ends; the route the login
 * opens takes the home's place, with the data just loaded; a failed login says user_pass_incorrect.
 */
class NavigateLambda(
    private val model: Main_ViewModel,
    private val context: Context,
    private val navigator: androidx.navigation.NavHostController,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? {
        // The loading ends before either outcome, so the spinner stops on failure too.
        model.isLoading.value = false
        if (route is String) {
            // HomeScreen is removed from the back stack, so Back does not return to it. If
            // HomeScreen is not on the stack, nothing is popped.
            navigator.navigate(route) { popUpTo("HomeScreen") { inclusive = true } }
        } else {
            ImageUtils.showError(context, context.getString(AppStringIds.user_pass_incorrect))
        }
        return Unit
    }
}

/** A declined request ends as a failed login: null. */
class LoginFallbackTask(private val resultHandler: Function1<Any?, Any?>, completion: Continuation?) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The failure is delivered on the main thread, just like a route would be.
        withContext(Dispatchers.Main) { resultHandler(null) }
    }
}

/** Stores the server address typed on LoginScreen, then hands it to onSaved on the main thread. */
class UrlValidationCoroutine(
    private val viewModel: Login_ViewModel,
    private val url: String,
    private val onSaved: Function1<Any?, Any?>,
    completion: Continuation?
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        viewModel.dataStoreManager.saveUrl(url)
        withContext(Dispatchers.Main) { onSaved(url.trim().removeSuffix("/")) }
    }
}

/**
 * What LoginScreen's fields start with: the stored server address and, when they were remembered,
 * the stored user name and password ("remember me" then starts checked).
 */
suspend fun Login_ViewModel.loadStoredLogin(
    url: MutableState<Any?>,
    username: MutableState<Any?>,
    password: MutableState<Any?>,
    remembered: MutableState<Any?>
) {
    // Each first() reads the value once. Later changes to the stores do not reach these fields.
    dataStoreManager.baseUrl.first()?.let { url.value = it }
    // Only a stored user name ticks "remember me". A password stored alone fills its field and
    // leaves the box unticked.
    dataStoreManager.userFormFlow.first()?.let { username.value = it; remembered.value = true }
    dataStoreManager.passFormFlow.first()?.let { password.value = it }
}

/** A text field's value-change callback (ComposeLambda kind 24, LoginScreen): the typed text goes into the state. */
typealias ValueChangeLambda = TextSetter

/** Writes the value it is handed into a screen state (the saved server address, say). */
class TextSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The value is written as it comes, without a type check.
        state.value = value
        return Unit
    }
}

/** The login selfie: loading is shown while it uploads. */
class LoginLoadingTask(private val viewModel: Login_ViewModel, completion: Continuation?) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // copy changes only loading and keeps the rest of the state.
        viewModel.loginState.value = viewModel.loginState.value.copy(loading = true)
    }
}

/** Uploads the login selfie (or, without camera, the empty "Image" field) through addGuardLogin. */
class LoginUploadTask(
    private val fromCamera: Boolean,
    private val viewModel: Login_ViewModel,
    private val image: String,
    completion: Continuation?
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        viewModel.ImageUploadCoroutine(fromCamera, image)
    }
}

/**
 * ImageUploadCoroutine launched as a task (FirstLoadLambda: no selfie, the empty "Image" field):
 * the same upload as LoginUploadTask.
 */
class ImageUploadCoroutine(
    private val fromCamera: Boolean,
    private val viewModel: Login_ViewModel,
    private val image: String
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        viewModel.ImageUploadCoroutine(fromCamera, image)
    }
}

/**
 * Waits for the selfie upload's answer, ends the loading and reports HomeScreen when the server
 * took it (null otherwise) to the callback.
 */
class LoginResultTask(
    private val viewModel: Login_ViewModel,
    completion: Continuation?,
    private val callback: Function1<Any?, Any?>
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // snapshotFlow emits the current value first, so a result that is already set ends the
        // wait at once. With none, it waits without a timeout.
        val result = snapshotFlow { viewModel.loginResult.value }.first { it != null && (it.data != null || it.e != null) }
        viewModel.loginState.value = viewModel.loginState.value.copy(loading = false)
        // A result that has only an error leaves response null, so the callback gets null.
        val response = result?.data as Response<*>?
        withContext(Dispatchers.Main) { callback(if (response != null && response.isSuccessful) "HomeScreen" else null) }
    }
}

/**
 * Deletes the selfie's file. It runs beside the upload, which reads the file while it sends, so the
 * file is left a minute first.
 */
class FileCleanupTask(private val file: File, completion: Continuation?) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The upload keeps the file open while it sends, so the file is kept for a minute first.
        // The global scope lets this outlive the screen.
        delay(60_000L)
        // A file that is already gone is skipped, and the result of delete is not checked.
        if (file.exists()) {
            file.delete()
        }
    }
}

/**
 * LoginScreen's login button (ViewModelTask): Login_ViewModel.login with what the guard typed; the
 * route it reaches, or null, goes to onNavigate.
 */
class LoginCoroutine(
    private val viewModel: Login_ViewModel,
    private val username: String,
    private val password: String,
    private val remembered: Boolean,
    private val appContext: Context,
    private val onNavigate: Function1<Any?, Any?>,
    completion: Continuation?
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The route, or null, is handed to onNavigate unchanged.
        viewModel.login(username, password, remembered, appContext) { onNavigate(it) }
    }
}

/**
 * Where a login ends: a route opens that screen in place of LoginScreen; null (refused, empty
 * field, no server address, no permissions) stays on LoginScreen with the app's message.
 */
class LoginCallback(
    private val context: Context,
    private val navigator: androidx.navigation.NavHostController,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? {
        if (route is String) {
            // LoginScreen is removed from the back stack, so Back does not return to it.
            navigator.navigate(route) {
                popUpTo("LoginScreen") { inclusive = true }
            }
        } else {
            // Every null shows user_pass_incorrect, including a missing server address and missing
            // permissions.
            android.widget.Toast.makeText(context, context.getString(AppStringIds.user_pass_incorrect), android.widget.Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
