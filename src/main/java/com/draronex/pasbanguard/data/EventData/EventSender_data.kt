/*
 * Describes one event to send, with optional altitude and coordinates, a sent time and attached
 * files.
 */
package com.draronex.pasbanguard.data.EventData

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each instance gets a fresh random UUID string as id unless the caller passes one, so two events
 * built with equal fields still differ by id.
 */
@Keep
data class EventSender_data(
    val id: String = UUID.randomUUID().toString(),
    val Title: String,
    val Description: String,
    val Altitude: String? = null,
    val Longitude: String? = null,
    val Latitude: String? = null,
    val SentTime: String,
    val Files: List<EventFile>
)
