/*
 * Bundles emergency numbers, the guard, inspection points, lines, ranges, routine records and
 * started lines into one immutable value, plus an unread count held as text. The body adds
 * lowercase read-only aliases that return the same references as the capitalized properties.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity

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
{
    // The names the app's callers read these fields by.
    @get:JvmName("emergencyPhoneNumbers") val emergencyPhoneNumbers: List<EmergencyPhoneNumber> get() = EmergencyPhoneNumbers
    @get:JvmName("guard") val guard: Guard get() = Guard
    @get:JvmName("inspectionPointRoutineRecords") val inspectionPointRoutineRecords: List<InspectionPointRoutineRecord> get() = InspectionPointRoutineRecords
    /**
     * Aliases have no backing field, so equals, hashCode, toString and copy ignore them.
     */
    @get:JvmName("inspectionPoints") val inspectionPoints: List<InspectionPoint> get() = InspectionPoints
    @get:JvmName("inspectionLines") val inspectionLines: List<InspectionLineX> get() = InspectionLines
    @get:JvmName("inspectionRanges") val inspectionRanges: List<InspectionRange> get() = InspectionRanges
    @get:JvmName("startedInspectionLines") val startedInspectionLines: List<StartedInspectionLineEntity> get() = StartedInspectionLines
    /**
     * The count stays a String, so callers parse it before any arithmetic.
     */
    @get:JvmName("unReadMessageCount") val unReadMessageCount: String get() = UnReadMessageCount
}
