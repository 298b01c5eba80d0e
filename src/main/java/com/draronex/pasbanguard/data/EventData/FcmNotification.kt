/*
 * Wraps a single Android id string, marked @Keep so code shrinking leaves the class in place.
 */
package com.draronex.pasbanguard.data.EventData

import androidx.annotation.Keep

@Keep
data class FcmNotification(
    val AndroidId: String
)
