/*
 * Holds one inspection line as plain values: its start and end inspection points (ids, titles, and
 * latitude/longitude kept as strings), its group and organization, creation and modification
 * timestamps, and the line's items.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class InspectionLineX(
    val CreatedOn: String,
    val EndInspectionPointId: Int,
    val EndInspectionPointTitle: String,
    val Id: Int,
    val InspectionGroupId: Int,
    val InspectionGroupTitle: String,
    val StartInspectionPointLatitude: String,
    val StartInspectionPointLongitude: String,
    val EndInspectionPointLatitude: String,
    val EndInspectionPointLongitude: String,
    val ModifiedOn: String,
    val OrganizationId: Int,
    val OrganizationTitle: String,
    val StartInspectionPointId: Int,
    val StartInspectionPointTitle: String,
    val Title: String,
    val InspectionLineItems: List<InspectionLineItems>
)
