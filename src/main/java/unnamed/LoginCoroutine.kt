/*
 * Runs the login flow as a suspend extension on Login_ViewModel. It first checks the permission
 * set for the device's API level, and it only goes on if the user and stored access token are
 * present. It then sends the encoded credentials and device info as JSON through repos.login and
 * branches on the HTTP code of the response. A 200 response stores the profile fields and tokens,
 * then fetches home data and navigates from its callback. Every other outcome clears the loading
 * flag and calls onNavigate(null) on the main dispatcher.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.Model.Login_data_sender
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.Login_data
import retrofit2.Response
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun Login_ViewModel.login(
    username: String,
    password: String,
    remembered: Boolean,
    appContext: Context,
    onNavigate: (String?) -> Unit,
) {
    // API 33 and above check PermissionSets.api33, and older versions check preApi33.
    val permission = if (Build.VERSION.SDK_INT >= 33) {
        PermissionSets.api33
    } else {
        PermissionSets.preApi33
    }
    // With permissions granted, loginWithPermissions runs on the main thread and its Boolean
    // decides whether the login continues.
    if (repos.hasPermissions(permission)) {
        val canLogin = withContext(Dispatchers.Main) {
            loginWithPermissions()
        }
        if (!canLogin) {
            return
        }
    } else {
        // Without permissions, loginWithoutPermissions gets the navigation callback and the
        // function returns before any network call.
        withContext(Dispatchers.Main) {
            loginWithoutPermissions(onNavigate)
        }
        return
    }

    // An empty username or password skips the request entirely and ends in onNavigate(null).
    if (username.length > 0 && password.length > 0) {
        // first() suspends until the flow emits once and reads only that one value.
        val accessToken = dataStoreManager.accessTokenFlow.first()
        // An empty stored token also ends in onNavigate(null), and in that case loginState is
        // never set to loading.
        if (accessToken.length > 0) {
            // Replacing the state before setting loading means data or an exception from an
            // earlier attempt is not carried into this one.
            loginState.value = DataOrException()
            loginState.value = loginState.value.copy(loading = true)

            val loginData = Login_data_sender(
                Repository.encode(username),
                Repository.encode(password),
                Repository.deviceInfo()
            )
            val loginJson = gson.toJson(loginData)
            val requestBody = "application/json".toMediaType().let { loginJson.toRequestBody(it) }

            // The whole repository result replaces loginState, so the loading flag from here on is
            // whatever that result holds.
            loginState.value = repos.login(requestBody) as DataOrException<Response<Login_data>, Boolean, Exception>

            // If the result has no data, loginStatus is null and the when below falls through to
            // else.
            val loginStatus = loginState.value.data?.let {
                it.code()
            }

            // Every branch except 200 does the same thing: clear loading and navigate with null.
            when (loginStatus) {
                200 -> {
                    val response = loginState.value.data?.let {
                        val responseData = it.body()
                        responseData
                    }
                    // The saves launched in viewModelScope are not awaited, so this function does
                    // not fix their order relative to fetchHomeData's callback.
                    viewModelScope.launch(Dispatchers.IO) {
                        saveUsername(username)
                    }
                    // A missing display name or admin access is stored as an empty string.
                    val userfullName = response?.displayName ?: ""
                    viewModelScope.launch {
                        saveDisplayName(userfullName)
                    }
                    val userRole = response?.userAdminAccess ?: ""
                    // Unlike the launched saves, saveUserAdminAccess and saveRefreshToken suspend
                    // this coroutine until they return.
                    dataStoreManager.saveUserAdminAccess(userRole)
                    response?.accessToken?.let {
                        viewModelScope.launch {
                            saveAccessToken(it)
                        }
                    }
                    response?.refreshToken?.let {
                        dataStoreManager.saveRefreshToken(it)
                    }
                    response?.userAvatar?.let {
                        viewModelScope.launch {
                            saveUserAvatar(it)
                        }
                    }
                    // Navigation happens only inside fetchHomeData's callback, and it receives the
                    // remembered flag and the context.
                    fetchHomeData {
                        navigateAfterLogin(appContext, remembered, onNavigate)
                    }
                    // Credentials are persisted only when the user chose to be remembered.
                    if (remembered) {
                        viewModelScope.launch {
                            saveCredentials(username, password)
                        }
                    }
                }
                401 -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
                406 -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
                423 -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
                426 -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
                428 -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
                500 -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
                else -> {
                    loginState.value = loginState.value.copy(loading = false)
                    withContext(Dispatchers.Main) {
                        onNavigate(null)
                    }
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                onNavigate(null)
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            onNavigate(null)
        }
    }

}
