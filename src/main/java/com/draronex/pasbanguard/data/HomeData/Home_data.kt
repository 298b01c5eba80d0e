package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity

/**
 * StartedInspectionLines reuses the database entity type directly, so changing that entity's
 * fields also changes how this payload deserializes.
 */
@Keep
data class Home_data(
    val EmergencyPhoneNumbers: List<EmergencyPhoneNumber>,
    val Guard: Guard,
    val InspectionPointRoutineRecords: List<InspectionPointRoutineRecord>,
    val InspectionPoints: List<InspectionPoint>,
    val InspectionLines: List<InspectionLineX>,
    val InspectionRanges: List<InspectionRange>,
    val StartedInspectionLines: List<StartedInspectionLineEntity>,
    val UnReadMessageCount: String
)
