/*
 * Describes an inspection line by id and title, plus the titles and coordinates of its start and
 * end points.
 */
package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep

/**
 * The latitudes and longitudes are strings, so they must be parsed before any numeric use.
 */
@Keep
data class InspectionLineItems(
    val InspectionLineId: Int,
    val InspectionLineTitle: String,
    val StartInspectionPointTitle: String,
    val EndInspectionPointTitle: String,
    val StartInspectionPointLatitude: String,
    val StartInspectionPointLongitude: String,
    val EndInspectionPointLatitude: String,
    val EndInspectionPointLongitude: String,
)
