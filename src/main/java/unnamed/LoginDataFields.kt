package unnamed

import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.Login_data

// The login coroutines read the answer's fields under their lower-case names.
val Login_data.accessToken: String? get() = AccessToken
/**
 * Each field may be null when the answer leaves it out, so callers must handle a missing value.
 */
val Login_data.refreshToken: String? get() = RefreshToken
val Login_data.displayName: String? get() = DisplayName
val Login_data.userAvatar: String? get() = UserAvatar
val Login_data.userId: String? get() = UserId
val Login_data.userAdminAccess: String? get() = UserAdminAccess

/** `loading` under the setter name the decompiled Kotlin calls. */
fun DataOrException<*, Boolean, *>.setLoading(value: Boolean) {
    loading = value
}
