/*
 * Mutable pair of an error flag and its message text.
 */
package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep

@Keep
data class ErrorData(var hasError: Boolean, var errorString: String)
