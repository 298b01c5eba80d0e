/*
 * Immutable record of one station, whose coordinates and AMSL are held as strings rather than
 * numbers.
 */
package com.draronex.pasbanguard.data.FirstLoad

import androidx.annotation.Keep

/**
 * Kept through code shrinking, the same as Setting.
 */
@Keep
data class Station (
	val AMSL : String,
	val Latitude : String,
	val Longitude : String,
	val OrderId : Int,
	val QrCode : String,
	val StationGroupId : Int,
	val StationGroupTitle : String,
	val StationId : Int,
	val TagSerial : String,
	val Title : String,
	val WorkCount : Int
	)
