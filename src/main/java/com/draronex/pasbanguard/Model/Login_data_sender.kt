/*
 * An immutable login request that holds the credentials together with a device MAC address.
 */
package com.draronex.pasbanguard.Model

import androidx.annotation.Keep

@Keep
data class Login_data_sender(
    val UserName:String,
    val Password:String,
            val MacAddress:String,
)
