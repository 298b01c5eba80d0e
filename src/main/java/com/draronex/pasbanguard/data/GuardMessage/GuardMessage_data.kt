/*
 * Pairs a list of guard messages with a Request holding paging counts.
 */
package com.draronex.pasbanguard.data.GuardMessage

import androidx.annotation.Keep

@Keep
data class GuardMessage_data(
    val List: List<GuardMessageList_data>,
    val Request: Request
)
