/*
 * Holds one location reading, with altitude, longitude, latitude and date as strings, plus an
 * offline-sync flag.
 */
package com.draronex.pasbanguard.data.Tracking

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Tracking_data(
    val id: String = UUID.randomUUID().toString(),
    val Altitude: String,
    val Longitude: String,
    val Latitude: String,
    val Date: String,
    val IsOfflineSync:Boolean,
)
