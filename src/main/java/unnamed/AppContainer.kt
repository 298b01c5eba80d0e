package unnamed

import android.content.Context
import com.draronex.pasbanguard.data.Setting.GetSystemSetting_data
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as PreferenceKey
import androidx.datastore.preferences.preferencesDataStore as dataStoreDelegate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow as ScopeFactory

/**
 * Holds one store per setting, each paired below with its key and a flow that reads that key from
 * that store only.
 */
class AppContainer(
    val context: Context,
    val gson: com.google.gson.Gson
) {
    val Context.dataGuardName by dataStoreDelegate(name = "guard_name")
    val Context.dataAvatar by dataStoreDelegate(name = "user_avatar_data")
    val Context.dataStore by dataStoreDelegate(name = "user_data")
    val Context.dataUrl by dataStoreDelegate(name = "url_data")
    val Context.dataToken by dataStoreDelegate(name = "token_data")
    /**
     * userFormFlow and passFormFlow both read this one store under different keys.
     */
    val Context.dataForm by dataStoreDelegate(name = "user_form_data")
    val Context.dataMessageForm by dataStoreDelegate(name = "message_form_data")
    val Context.dataAppLang by dataStoreDelegate(name = "app_lang")
    val Context.dataAppSetting by dataStoreDelegate(name = "app_setting")
    val Context.dataIsAdmin by dataStoreDelegate(name = "is_admin")
    val Context.dataIsNotif by dataStoreDelegate(name = "is_notif")
    val Context.dataRefreshToken by dataStoreDelegate(name = "refresh_token")
    val Context.dataReadCount by dataStoreDelegate(name = "read_count")
    val Context.dataLocationAccuracy by dataStoreDelegate(name = "location_accuracy")
    val Context.dataTrackingTime by dataStoreDelegate(name = "tracking_time")

    val Context.EnableWalkieTalkie by dataStoreDelegate(name = "EnableWalkieTalkie")
    val Context.MapTiles by dataStoreDelegate(name = "MapTiles")

    val trackingTimeKey = PreferenceKey("tracking_time")
    val locationAccuracyKey = PreferenceKey("location_accuracy")
    val isAdminKey = PreferenceKey("is_admin")
    val isNotifKey = PreferenceKey("is_notif")
    /**
     * This key is read from the "user_data" store, not from a store of the same name.
     */
    val usernameKey = PreferenceKey("username")
    val urlKey = PreferenceKey("url")
    val tokenKey = PreferenceKey("token")
    val userFormKey = PreferenceKey("user_form")
    val passFormKey = PreferenceKey("pass_form")
    val messageFormKey = PreferenceKey("message_form")
    val avatarKey = PreferenceKey("avatar")
    val guardNameKey = PreferenceKey("guard_name")
    val appLangKey = PreferenceKey("app_lang")
    val appSettingKey = PreferenceKey("app_setting")
    val refreshTokenKey = PreferenceKey("refresh_token")
    val readCountKey = PreferenceKey("read_count")
    val enableWalkieTalkieKey = PreferenceKey("EnableWalkieTalkie")
    val mapTilesKey = PreferenceKey("MapTiles")

    /**
     * Reads the same store and key as userDataFlow.
     */
    val settingFlowHolder = context.dataStore.data.map { preferences ->
        preferences[usernameKey]
    }

    val guardNameFlow = ScopeFactory {
        emitAll(context.dataGuardName.data.map { it[guardNameKey] })
    }

    val avatarFlow = ScopeFactory {
        emitAll(context.dataAvatar.data.map { it[avatarKey] })
    }

    val userDataFlow = ScopeFactory {
        emitAll(context.dataStore.data.map { it[usernameKey] })
    }

    val urlFlow = ScopeFactory {
        emitAll(context.dataUrl.data.map { it[urlKey] })
    }

    val tokenFlow = ScopeFactory {
        emitAll(context.dataToken.data.map { it[tokenKey] })
    }

    val systemSettingFlow = ScopeFactory {
        emitAll(context.dataAppSetting.data.map { it[appSettingKey] })
    }

    val userFormFlow = ScopeFactory {
        emitAll(context.dataForm.data.map { it[userFormKey] })
    }
    val passFormFlow = ScopeFactory {
        emitAll(context.dataForm.data.map { it[passFormKey] })
    }

    val messageFormFlow = ScopeFactory {
        emitAll(context.dataMessageForm.data.map { it[messageFormKey] })
    }

    val appLangFlow = ScopeFactory {
        emitAll(context.dataAppLang.data.map { it[appLangKey] })
    }

    val isAdminFlow = ScopeFactory {
        emitAll(context.dataIsAdmin.data.map { it[isAdminKey] })
    }

    val isNotifFlow = ScopeFactory {
        emitAll(context.dataIsNotif.data.map { it[isNotifKey] })
    }

    val refreshTokenFlow = ScopeFactory {
        emitAll(context.dataRefreshToken.data.map { it[refreshTokenKey] })
    }

    val readCountFlow = ScopeFactory {
        emitAll(context.dataReadCount.data.map { it[readCountKey] })
    }

    val enableWalkieTalkieFlow = ScopeFactory {
        emitAll(context.EnableWalkieTalkie.data.map { it[enableWalkieTalkieKey] })
    }

    val mapTilesFlow = ScopeFactory {
        emitAll(context.MapTiles.data.map { it[mapTilesKey] })
    }

    val locationAccuracyFlow = ScopeFactory {
        emitAll(context.dataLocationAccuracy.data.map { it[locationAccuracyKey] })
    }

    val trackingTimeFlow = ScopeFactory {
        emitAll(context.dataTrackingTime.data.map { it[trackingTimeKey] })
    }

    suspend fun getSystemSetting(): GetSystemSetting_data {
        return try {
            // Takes only the first stored value, or null if the flow ends without one. A stored
            // value that is not a String fails the cast and drops into the catch below.
            val flow = systemSettingFlow.firstOrNull() as String?
            if (flow.isNullOrBlank()) {
                GetSystemSetting_data(
                    CreatedOn = "",
                    IntervalOfSendingGuardPosition = 0,
                    Id = 0,
                    ModifiedOn = "",
                    SystemDefaultCulture = "en",
                    MapBaseUrl = "",
                    TakePicOnInspectionPointRecord = false,
                    AppNotificationDefaultEnable = false,
                    EnableWalkieTalkie = false,
                    TakePicOnLogin = false,
                    GuardEventMaxFileSize = 0L,
                    IsEventGpsEnabled = true,
                    IsGuardTrackingEnabled = true,

                    )
            } else
                gson.fromJson(
                    flow,
                    GetSystemSetting_data::class.java
                )
        } catch (e: Exception) {
            // Keep these values identical to the blank-case defaults, so every fallback path looks
            // the same to callers.
            GetSystemSetting_data(
                CreatedOn = "",
                IntervalOfSendingGuardPosition = 0,
                Id = 0,
                ModifiedOn = "",
                SystemDefaultCulture = "en",
                MapBaseUrl = "",
                TakePicOnInspectionPointRecord = false,
                AppNotificationDefaultEnable = false,
                EnableWalkieTalkie = false,
                TakePicOnLogin = false,
                GuardEventMaxFileSize = 0L,
                IsEventGpsEnabled = true,
                IsGuardTrackingEnabled = true,

                )
        }
    }

    /**
     * Removes only the token; the refresh token is kept in a separate store and stays.
     */
    suspend fun clearToken() {
        context.dataToken.edit { preferences -> preferences.remove(tokenKey) }
    }

    // The names the callers use for the stores above. Each reads or writes one store declared at the
    // top of this class; none adds a store of its own.

    /** The server address the guard entered ("url_data"/"url"): the one stored base URL. */
    val baseUrl: Flow<String?> get() = urlFlow
    val getAppBaseUrl: Flow<String?> get() = urlFlow
    val serverUrl: Flow<String?> get() = urlFlow
    /** The base URL once one is stored; waits until then. */
    val baseUrlFlow: Flow<String> get() = urlFlow.filterNotNull()
    /**
     * Checked before the login request is sent: a server address must be stored (the LoginScreen
     * field saves it), else the login ends as failed.
     */
    val accessTokenFlow: Flow<String> get() = urlFlow.map { it.orEmpty() }

    /** The access token ("token_data"/"token"). */
    val token: Flow<String?> get() = tokenFlow

    /**
     * The signed-in guard's user name ("user_data"/"username"): the id the local tables are keyed
     * by, the walkie-talkie sender, and what the splash screen checks for a stored login.
     */
    val userIdFlow: Flow<String?> get() = userDataFlow
    val storedUserId: Flow<String> get() = userDataFlow.map { it.orEmpty() }
    val storedToken: Flow<String> get() = userDataFlow.map { it.orEmpty() }
    val guardKey: Flow<String?> get() = userDataFlow
    val currentUser: Flow<String?> get() = userDataFlow
    val senderFlow: Flow<String?> get() = userDataFlow
    /** The signed-in guard's user name again, as the private call compares a push's sender to it. */
    val valueFlow: Flow<String?> get() = userDataFlow
    /** The group walkie-talkie's address: the voice relay's (voiceRelayUrl). */
    val barcodeFlow: Flow<String?> get() = kotlinx.coroutines.flow.flowOf(voiceRelayUrl(context))
    /** The server address's store ("url_data"), where the QR page's scan (ScannerLoadCoroutine) writes. */
    val dataStore get() = context.dataUrl

    /** Home's user card: user name, display name and avatar path. */
    val settings: Flow<String?> get() = settingFlowHolder
    val userCodeFlow: Flow<String?> get() = guardNameFlow
    val pathFlow: Flow<String?> get() = avatarFlow

    /** The notification switch ("is_notif"). */
    val notificationInfo: Flow<String?> get() = isNotifFlow
    val notificationTextFlow: Flow<String?> get() = isNotifFlow
    /** The walkie-talkie switch of the system setting ("EnableWalkieTalkie"): home shows its card. */
    val enabledFlow: Flow<String?> get() = enableWalkieTalkieFlow

    suspend fun readSystemSetting(): GetSystemSetting_data = getSystemSetting()

    suspend fun saveSystemSetting(json: String) {
        context.dataAppSetting.edit { it[appSettingKey] = json }
    }

    suspend fun setWalkieTalkie(enabled: Boolean) {
        context.EnableWalkieTalkie.edit { it[enableWalkieTalkieKey] = enabled.toString() }
    }

    suspend fun setGuardPositionInterval(seconds: Int) {
        context.dataTrackingTime.edit { it[trackingTimeKey] = seconds.toString() }
    }

    suspend fun setMapBaseUrl(url: String) {
        context.MapTiles.edit { it[mapTilesKey] = url }
    }

    /** The app language code ("app_lang"), which the splash task applies at every start. */
    suspend fun setAppLang(language: String) {
        context.dataAppLang.edit { it[appLangKey] = language }
    }

    /** The tracking level's store ("location_accuracy"), as MainViewModelSyncCoroutine names it. */
    val Context.levelStore get() = dataLocationAccuracy

    suspend fun setUnreadMessageCount(count: String) {
        context.dataReadCount.edit { it[readCountKey] = count }
    }

    /** The notification switch, kept as "true"/"false" in "is_notif". */
    suspend fun addNotificationInfo(enabled: Boolean, context: Context) {
        this.context.dataIsNotif.edit { it[isNotifKey] = enabled.toString() }
    }

    /**
     * The signed-in session's tokens (resetState, LoginStore.kt). Who was signed in stays, so the
     * user name (guardKey) still names the rows logout removes after this.
     */
    suspend fun clearSession() = resetState()

    companion object {
        /** The dispatcher the repositories that take this container run their work on. */
        @JvmField
        val background: CoroutineDispatcher = Dispatchers.IO
        @JvmField
        val BACKGROUND: CoroutineDispatcher = Dispatchers.IO
    }
}

/** The same container under the names its other callers use. */
typealias DataStoreManager = AppContainer
typealias CoroutineDispatchers = AppContainer
typealias KeyedStore = AppContainer
