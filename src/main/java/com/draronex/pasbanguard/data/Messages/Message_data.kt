/*
 * Describes one message between an admin and a guard, with both ids and names, title, text,
 * optional file type, and send and read times as strings.
 */
package com.draronex.pasbanguard.data.Messages

import androidx.annotation.Keep

@Keep
data class Message_data(
    val AdminId: String,
    val AdminName: String,
    val Discreption: String,
    val FileType: String,
    val GaurdId: String,
    val GaurdName: String,
    val HasFile: Boolean,
    val Id: Int,
    val MessageId: Int,
    val PersianReadTime: String,
    val PersianSendTime: String,
    val ReadDate: String,
    val SendDate: String,
    val Title: String
)
