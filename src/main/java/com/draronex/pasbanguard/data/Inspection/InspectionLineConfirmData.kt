/*
 * Pairs a fixed line Id with a show flag that callers can toggle in place.
 */
package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep

@Keep
data class InspectionLineConfirmData(val Id: Int, var show: Boolean)
