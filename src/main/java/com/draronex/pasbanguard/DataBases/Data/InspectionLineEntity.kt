/*
 * Describes one inspection line running from a start point to an end point, with its group and
 * organization; the four coordinates are non-null strings, while the ids, titles and timestamps
 * may be null.
 */
package com.draronex.pasbanguard.DataBases.Data

import androidx.annotation.Keep

@Keep
data class InspectionLineEntity(
    val id: Int,
    val user_Id: String?,
    val title: String?,
    val StartInspectionPointId: Int?,
    val StartInspectionPointTitle: String?,
    val EndInspectionPointId: Int?,
    val EndInspectionPointTitle: String?,
    val inspectionGroupId: Int?,
    val inspectionGroupTitle: String?,
    val StartInspectionPointLatitude: String,
    val StartInspectionPointLongitude: String,
    val EndInspectionPointLatitude: String,
    val EndInspectionPointLongitude: String,
    val organizationId: Int?,
    val organizationTitle: String?,
    val createdOn: String?,
    val modifiedOn: String?,
)
