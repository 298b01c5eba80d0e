/*
 * Holds one socket message: type, payload, and optional recipient and sender.
 */
package com.draronex.pasbanguard.WalkieTalkie.server

import androidx.annotation.Keep

@Keep
data class SocketDataModel (
    private val type : String,
    private val data : String,
    private val to : String? = null,
    private val sender : String? = null
)
