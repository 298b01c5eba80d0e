/*
 * Holds access and refresh tokens plus user name, avatar, id and admin-access fields, all strings.
 */
package com.draronex.pasbanguard.data

import androidx.annotation.Keep

@Keep
data class Login_data(
    val AccessToken: String,
    val RefreshToken: String,
    val DisplayName: String,
    val UserAvatar: String,
    val UserId: String,
    val UserAdminAccess: String
)
