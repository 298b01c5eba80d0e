/*
 * Record of a started inspection line: its start date, start and end point titles, coordinates
 * held as strings, and a user id.
 */
package com.draronex.pasbanguard.DataBases.Data

import androidx.annotation.Keep

/**
 * Only Id must be given; every other field defaults to null.
 */
@Keep
data class StartedInspectionLineEntity(
    val Id: Int,
    val InspectionLineId: Int? = null,
    val InspectionLineTitle: String? = null,
    val InspectionDateStart: String? = null,
    val StartInspectionPointTitle: String? = null,
    val EndInspectionPointTitle: String? = null,
    val StartInspectionPointLatitude: String? = null,
    val StartInspectionPointLongitude: String? = null,
    val EndInspectionPointLatitude: String? = null,
    val EndInspectionPointLongitude: String? = null,
    val userId: String? = null
)
