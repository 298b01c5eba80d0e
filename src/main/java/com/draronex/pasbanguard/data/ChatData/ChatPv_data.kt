/*
 * Describes one private conversation: chat id, sender and receiver user ids, last message and
 * update times, unread flag, total page count, a UserInfo, and its messages as a list of ChatItem.
 */
package com.draronex.pasbanguard.data.ChatData

import androidx.annotation.Keep

@Keep
data class ChatPv_data(
    val ChatId: Int,
    val ChatItems: List<ChatItem>,
    val CurrentUserId: String,
    val IsHaveUnReadMessage: Boolean,
    val LastMessage: String,
    val LastUpdate: String,
    val LocalizedLastUpdate: String,
    val ReceiverApplicationUserId: String,
    val SenderApplicationUserId: String,
    val TotalPageCount: Int,
    val UserInfo: UserInfo
)
