/*
 * Pairs one attached event file string with an integer file type code.
 */
package com.draronex.pasbanguard.data.EventData

import androidx.annotation.Keep

@Keep
data class EventFile(
    val File: String,
    val EventFileType: Int
)
