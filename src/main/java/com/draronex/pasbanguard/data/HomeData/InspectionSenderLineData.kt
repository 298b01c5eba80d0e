/*
 * Holds one latitude/longitude point as doubles, with each field tagged by FieldName.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep
import unnamed.FieldName

@Keep
data class InspectionSenderLineData(
    @field:FieldName("lat") val lat: Double,
    @field:FieldName("lng") val lng: Double,
)
