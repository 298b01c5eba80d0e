/*
 * Immutable record of an inspection range: its ids, group and organization titles, timestamps and
 * type kept as text or ints, with its coordinates held as one unparsed string.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class InspectionRange(
    val CreatedOn: String,
    val Id: Int,
    val InspectionGroupId: Int,
    val InspectionGroupTitle: String,
    val InspectionRangeCoordinate: String,
    val InspectionRangeType: Int,
    val ModifiedOn: String,
    val OrganizationTitle: String,
    val Title: String
)
