/*
 * Immutable record of a user's username, display name and avatar string.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class Patrol_User_data(
    val username: String,
    val displayName: String,
    val avatar: String,
)
