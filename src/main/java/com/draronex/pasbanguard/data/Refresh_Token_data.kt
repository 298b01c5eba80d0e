/*
 * Wraps a single token string in a kept data class.
 */
package com.draronex.pasbanguard.data

import androidx.annotation.Keep

@Keep
data class Refresh_Token_data(
    val Token: String
)
