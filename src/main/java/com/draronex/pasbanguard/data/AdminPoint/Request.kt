/*
 * Holds paging details: page count, page index, page size, total and the search term.
 */
package com.draronex.pasbanguard.data.AdminPoint

import androidx.annotation.Keep

@Keep
data class Request(
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int,
    val Term: String,
    val Total: Int
)
