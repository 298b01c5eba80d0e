/*
 * Wraps a single status string, kept from shrinking by @Keep.
 */
package com.draronex.pasbanguard.data

import androidx.annotation.Keep

@Keep
data class StatusData(
    val status: String
)
