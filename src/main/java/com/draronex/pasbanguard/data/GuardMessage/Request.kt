/*
 * Holds four paging integers; nothing here checks that Total, PageSize and PageCount agree.
 */
package com.draronex.pasbanguard.data.GuardMessage

import androidx.annotation.Keep

@Keep
data class Request(
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int,
    val Total: Int
)
