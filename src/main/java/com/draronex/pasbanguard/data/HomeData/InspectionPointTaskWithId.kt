/*
 * Groups an id, a title and a GPS flag with a list of inspection point tasks.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class InspectionPointTaskWithId(
    val id:String,
    val title:String,
    val IsGpsEnabled: Boolean,
    val inspectionPointTask: List<InspectionPointTask>
)
