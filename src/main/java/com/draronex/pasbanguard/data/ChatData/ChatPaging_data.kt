/*
 * Immutable record of one chat message: ids, sender, text, file name, numeric type and localized
 * creation timestamps.
 */
package com.draronex.pasbanguard.data.ChatData

import androidx.annotation.Keep

/**
 * Keeps shrinking tools from removing or renaming this class and its members.
 */
@Keep
data class ChatPaging_data(
    val ApplicationUserId: String,
    val ChatId: Int,
    val FileName: String,
    val Id: Int,
    val LocalizedCreatedOn: String,
    val LocalizedCreatedOnDate: String,
    val LocalizedCreatedOnTime: String,
    val Text: String,
    val Type: Int
)
