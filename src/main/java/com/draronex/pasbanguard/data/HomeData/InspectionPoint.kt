/*
 * Holds one inspection point with string coordinates, NFC and QR serials, its tasks and time
 * tolerance; Altitude defaults to null and IsInspectionGpsEnabled to true.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every element of InspectionPointTasks is
 * itself serializable.
 */
@Keep
data class InspectionPoint(
    val AcceptableTimeFluctuation: String,
    val Altitude: String? = null,
    val CreatedOn: String,
    val Id: Int,
    val InspectionGroupTitle: String,
    val InspectionPointTasks: List<InspectionPointTask>,
    val Latitude: String,
    val Longitude: String,
    val ModifiedOn: String,
    val NfcSerial: String,
    val QrCodeSerial: String,
    val Title: String,
    val InspectionLineCoordinate: String,
    val startIns:String,
    val endIns:String,
    val flag:String,
    val IsInspectionGpsEnabled:Boolean=true
):Serializable
