package unnamed

import androidx.datastore.preferences.core.edit

// What login, logout and LoginScreen's server-address field write into AppContainer's stores (the
// stores and keys AppContainer declares; its flows read them back).

/**
 * The server address typed on LoginScreen, stored where AppContainer.baseUrl reads it ("url_data"/
 * "url"). Callers append "/api/...", so it is kept without a trailing "/".
 */
suspend fun AppContainer.saveUrl(url: String) {
    context.dataUrl.edit { it[urlKey] = url.trim().removeSuffix("/") }
}

/** The access token (store "token_data", key "token"). */
suspend fun AppContainer.saveToken(token: String) {
    // Each value lives in its own store, so a set of saves is not atomic across stores.
    context.dataToken.edit { it[tokenKey] = token }
}

/** The refresh token (store "refresh_token"). */
suspend fun AppContainer.saveRefreshToken(token: String) {
    context.dataRefreshToken.edit { it[refreshTokenKey] = token }
}

/** The guard's user name (store "user_data", key "username"). */
suspend fun AppContainer.saveUsername(username: String) {
    context.dataStore.edit { it[usernameKey] = username }
}

/** The guard's display name (store "guard_name"). */
suspend fun AppContainer.saveGuardName(name: String) {
    context.dataGuardName.edit { it[guardNameKey] = name }
}

/** The guard's avatar (store "user_avatar_data", key "avatar"). */
suspend fun AppContainer.saveAvatar(avatar: String) {
    context.dataAvatar.edit { it[avatarKey] = avatar }
}

/** The admin flag as the server sends it (store "is_admin"). */
suspend fun AppContainer.saveUserAdminAccess(access: String) {
    context.dataIsAdmin.edit { it[isAdminKey] = access }
}

/** The remembered credentials that LoginScreen fills in (store "user_form_data"). */
suspend fun AppContainer.saveForm(username: String, password: String) {
    // Both keys change in one edit, so the user name and password are written together or not at
    // all.
    context.dataForm.edit {
        it[userFormKey] = username
        it[passFormKey] = password
    }
}

/** Logout, first step: the session's tokens. Who was signed in (the user name) stays for now. */
suspend fun AppContainer.resetState() {
    // Two separate edits: if the second fails, the refresh token stays behind.
    context.dataToken.edit { it.remove(tokenKey) }
    context.dataRefreshToken.edit { it.remove(refreshTokenKey) }
}

/**
 * Logout, last step: who was signed in and what came with the session (user name, display name,
 * avatar, admin flag, unread count). The server address, the remembered credentials, the language
 * and the system settings stay.
 */
suspend fun AppContainer.clearPreferences() {
    // Five separate stores, each edited on its own, in this order.
    context.dataStore.edit { it.remove(usernameKey) }
    context.dataGuardName.edit { it.remove(guardNameKey) }
    context.dataAvatar.edit { it.remove(avatarKey) }
    context.dataIsAdmin.edit { it.remove(isAdminKey) }
    context.dataReadCount.edit { it.remove(readCountKey) }
}

/**
 * The edit LoginStateCollector makes to the "user_form_data" store: the remembered credentials are
 * forgotten.
 */
class UserFormCollector(private val container: AppContainer) : suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: androidx.datastore.preferences.core.MutablePreferences) {
        // Removing a key that is not there does nothing, so this is harmless when nothing was
        // remembered.
        preferences.remove(container.userFormKey)
        preferences.remove(container.passFormKey)
    }
}
