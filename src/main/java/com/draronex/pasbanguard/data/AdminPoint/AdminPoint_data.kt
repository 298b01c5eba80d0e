/*
 * Pairs a list of inspection point entries with the Request that holds their paging details.
 */
package com.draronex.pasbanguard.data.AdminPoint

import androidx.annotation.Keep

@Keep
data class AdminPoint_data(
    val List: List<Admin_Point_List>,
    val Request: Request
)
