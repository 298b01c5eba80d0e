/*
 * One chat message: user and chat ids, text, file name, an integer type code and a localized
 * creation stamp, also split into date and time.
 */
package com.draronex.pasbanguard.data.ChatData

import androidx.annotation.Keep

@Keep
data class ChatItem(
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
