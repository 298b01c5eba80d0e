/*
 * Holds one inspection record: optional position strings, user image, timestamp, point id, task
 * results, MAC address, description and offline-sync flag.
 */
package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep
import java.util.UUID

/**
 * Without an explicit id, each instance gets a fresh random UUID string.
 */
@Keep
data class Inspection_data(
    val id: String = UUID.randomUUID().toString(),
    val Altitude: String? = null,
    val Longitude: String? = null,
    val Latitude: String? = null,
    val InspectionUserImage: String,
    val InspectionDate: Long,
    val InspectionPointId: String,
    val InspectionPointRecordTasks: List<Inspection_task_data>,
    val MacAddress: String,
    val Description: String,
    val IsOfflineSync: Boolean
)
