/*
 * Holds one guard list entry: full name, user id and user name.
 */
package com.draronex.pasbanguard.data.ChatData

import androidx.annotation.Keep

@Keep
data class GuardList_data(
    val FullName: String,
    val UserId: String,
    val UserName: String
)
