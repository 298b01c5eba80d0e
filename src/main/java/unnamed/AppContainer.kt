package unnamed

import android.content.Context
import com.draronex.pasbanguard.data.Setting.GetSystemSetting_data
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as PreferenceKey
import androidx.datastore.preferences.preferencesDataStore as dataStoreDelegate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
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
                    address = "",
                    tracking_time = 0,
                    location_accuracy = 0,
                    currency = "",
                    language = "en",
                    pdf_font = "",
                    audit_plan = false,
                    audit_fingerprint_required = false,
                    audit_site_required = false,
                    report_customer_signature = false,
                    attend_late_exit_tolerance = 0L,
                    enable_panic = true,
                    audit_with_panic = true,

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
                address = "",
                tracking_time = 0,
                location_accuracy = 0,
                currency = "",
                language = "en",
                pdf_font = "",
                audit_plan = false,
                audit_fingerprint_required = false,
                audit_site_required = false,
                report_customer_signature = false,
                attend_late_exit_tolerance = 0L,
                enable_panic = true,
                audit_with_panic = true,

                )
        }
    }

    /**
     * Removes only the token; the refresh token is kept in a separate store and stays.
     */
    suspend fun clearToken() {
        context.dataToken.edit { preferences -> preferences.remove(tokenKey) }
    }
}
