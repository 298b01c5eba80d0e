/*
 * Carries an inspection point id with altitude, longitude and latitude, all held as strings.
 */
package com.draronex.pasbanguard.data.AdminPoint

import androidx.annotation.Keep

@Keep
data class AdminPoint_sender_data(
    val InspectionPointId:String,
    val Altitude:String,
    val Longitude:String,
    val Latitude:String
)
