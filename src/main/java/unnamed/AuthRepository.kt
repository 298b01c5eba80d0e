package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.data.DataOrException
import com.google.gson.Gson
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * What LoginRefreshCoroutine needs of the repository: the token stores, the refresh request and
 * what follows a refused refresh.
 */
class AuthRepository(@JvmField val repository: PasbanRepository) {
    @JvmField
    val preferences: AppContainer = repository.preferences

    @JvmField
    val gson: Gson = Gson()

    /** The refresh answer (a DataOrException whose data is the Response). */
    @JvmField
    val loginResult: MutableState<Any?> = mutableStateOf(DataOrException<Any?, Boolean, Exception>())

    /** PasbanRepository.refreshToken, called with the coroutine body's own continuation. */
    fun refreshToken(body: RequestBody, completion: Continuation): Any? =
        suspend { repository.refreshToken(body) }.startCoroutineUninterceptedOrReturn(completion)

    /** A refused refresh: the session-expired toast, then the stored login is cleared. */
    @Suppress("UNCHECKED_CAST")
    fun onRefreshFailed(completion: Continuation): Any? =
        suspend {
            // withContext waits for the toast, so it shows before the stored login is cleared.
            withContext(Dispatchers.Main, SessionExpiredAction(repository, null) as suspend CoroutineScope.() -> Any?)
            repository.resetAppState()
        }.startCoroutineUninterceptedOrReturn(completion)
}

/** The order in which AppContainer declares its stores (the decompiled delegates' index). */
object TokenStore {
    /**
     * The position selects the store. For example, index 4 is "token_data" and 11 is
     * "refresh_token", so inserting a name shifts every later index.
     */
    @JvmField
    val properties: Array<String> = arrayOf(
        "guard_name", "user_avatar_data", "user_data", "url_data", "token_data", "user_form_data",
        "message_form_data", "app_lang", "app_setting", "is_admin", "is_notif", "refresh_token"
    )
}

/** One of AppContainer's stores, got as its delegate is: getValue(context, property). */
class StoreRef(private val resolve: (Context) -> DataStore<Preferences>) {
    /**
     * The property is ignored. Each call resolves the store again from the context it is given.
     */
    fun getValue(context: Context, property: Any?): DataStore<Preferences> = resolve(context)
}

/**
 * Each read builds a new StoreRef, and the store itself is chosen only when getValue gets a
 * context.
 */
val AppContainer.accessTokenStore: StoreRef get() = StoreRef { it.dataToken }
val AppContainer.refreshTokenStore: StoreRef get() = StoreRef { it.dataRefreshToken }

/** Writes the access token (store "token_data", key "token"). */
class SaveAccessTokenCoroutine(
    private val preferences: AppContainer,
    private val token: String,
    completion: Continuation?
) : CoroutineBody<MutablePreferences>() {
    override suspend fun run(receiver: MutablePreferences) {
        receiver[preferences.tokenKey] = token
    }
}

/** Writes the refresh token (store "refresh_token", key "refresh_token"). */
class SaveRefreshTokenCoroutine(
    private val preferences: AppContainer,
    private val token: String,
    completion: Continuation?
) : CoroutineBody<MutablePreferences>() {
    override suspend fun run(receiver: MutablePreferences) {
        receiver[preferences.refreshTokenKey] = token
    }
}

/** Reports a refused refresh (false) to the caller's callback, on the main dispatcher. */
class RefreshFailedCoroutine(private val callback: Function1<Any?, Any?>, completion: Continuation?) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The callback gets a Boolean, and false means the refresh was refused.
        callback(false)
    }
}

/** Reports new tokens (true) to the caller's callback, on the main dispatcher. */
class RefreshSucceededCoroutine(private val callback: Function1<Any?, Any?>, completion: Continuation?) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        callback(true)
    }
}

/**
 * A request answered 401: the token is refreshed in the view model's scope (LoginRefreshCoroutine);
 * callback gets true with new tokens, false when the refresh was refused.
 */
@Suppress("UNCHECKED_CAST")
fun PasbanRepository.execute(callback: Function1<Any?, Any?>, viewModel: ViewModel) {
    // The refresh runs in the view model's scope, so clearing the model cancels it and the
    // callback may never run.
    viewModel.viewModelScope.launch(block = LoginRefreshCoroutine(AuthRepository(this), callback, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * This is a second name for execute with the same arguments and behaviour.
 */
fun PasbanRepository.launchWithViewModel(callback: Function1<Any?, Any?>, viewModel: ViewModel) = execute(callback, viewModel)

/** As execute, for a caller that only waits for the refresh to end. */
fun PasbanRepository.relogin(callback: () -> Unit, viewModel: ViewModel) = execute({ callback() }, viewModel)

/** Logout's last step (DisableNotificationsContinuation): local data, tracking and login cleared. */
suspend fun PasbanRepository.refresh() = resetAppState()

/** The repository's context as its callers outside it read it (its application context). */
val PasbanRepository.context: Context get() = appContext
