/*
 * Describes one inspection point by id, title, group title and creation and modification stamps.
 */
package com.draronex.pasbanguard.data.AdminPoint

import androidx.annotation.Keep

@Keep
data class Admin_Point_List(
    val CreatedOn: String,
    val Id: Int,
    val InspectionGroupTitle: String,
    val ModifiedOn: String,
    val Title: String
)
