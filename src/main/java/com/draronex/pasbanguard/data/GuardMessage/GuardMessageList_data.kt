/*
 * Holds one guard message; every field except the integer Id may be null.
 */
package com.draronex.pasbanguard.data.GuardMessage

import androidx.annotation.Keep

@Keep
data class GuardMessageList_data(
    val AttachmentFileName: String?,
    val CreatedOn: String?,
    val Description: String?,
    val Id: Int,
    val ModifiedOn: String?
)
