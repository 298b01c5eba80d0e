/*
 * Carries one event report's text, time, id and position strings; the image, video and voice
 * fields default to empty.
 */
package com.draronex.pasbanguard.data.Post_Data

import androidx.annotation.Keep

@Keep
data class EventPost_data(
    val Discription:String,
    val EventTime:String,
    val Id:Int,
    val Latitude:String,
    val Longitude:String,
    val AMSL:String,
    val Title:String,
    val InImage:String="",
    val InVideo:String="",
    val InVoice:String=""
)
