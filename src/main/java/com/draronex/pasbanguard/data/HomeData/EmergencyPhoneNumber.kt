/*
 * Immutable record of one emergency phone number with its id and timestamps.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class EmergencyPhoneNumber(
    val CreatedOn: String,
    val Id: Int,
    val ModifiedOn: String,
    val PhoneNumber: String
)
