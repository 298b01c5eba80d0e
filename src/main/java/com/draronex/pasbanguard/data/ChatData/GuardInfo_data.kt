/*
 * Same fields as ChatPv_data, except ChatItems and CurrentUserId are typed Any rather than a list
 * and a string, so their contents carry no fixed type.
 */
package com.draronex.pasbanguard.data.ChatData

import androidx.annotation.Keep

@Keep
data class GuardInfo_data(
    val ChatId: Int,
    val ChatItems: Any,
    val CurrentUserId: Any,
    val IsHaveUnReadMessage: Boolean,
    val LastMessage: String,
    val LastUpdate: String,
    val LocalizedLastUpdate: String,
    val ReceiverApplicationUserId: String,
    val SenderApplicationUserId: String,
    val TotalPageCount: Int,
    val UserInfo: UserInfo
)
