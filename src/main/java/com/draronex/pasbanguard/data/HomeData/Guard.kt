/*
 * Immutable record of a guard: id, full name, avatar file name and timestamps.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class Guard(
    val AvatarFileName: String,
    val CreatedOn: String,
    val FullName: String,
    val Id: String,
    val ModifiedOn: String
)
