/*
 * Holds one routine record for an inspection point, with its creation, expected, inspection and
 * modification dates kept as plain strings.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InspectionPointRoutineRecord(
    val CreatedOn:String,
    val ExpectedDate:String   ,
    val Id:Int,
    val InspectionDate:String,
    val InspectionPointId:Int,
    val InspectionPointTitle:String,
    val ModifiedOn:String

): Serializable
