/*
 * Request carrying an inspection line id, an offline-sync flag and the inspection date as text.
 */
package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep

@Keep
data class InspectionLineRequest(
    val InspectionLineId: Int,
    val IsOfflineSync: Boolean,
    val InspectionDate: String,
)
