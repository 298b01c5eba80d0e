/*
 * Immutable record of configuration values, one non-null property per setting, with equals,
 * hashCode, toString and copy generated by the data class. AppUrl and AppVersion are typed Any, so
 * they accept any non-null value, while the default location coordinates are held as strings.
 */
package com.draronex.pasbanguard.data.FirstLoad

import androidx.annotation.Keep

@Keep
data class Setting (
        val AMSLTolerance: Int,
        val AppUrl: Any,
        val AppVersion:Any,
        val DefXLocation: String,
        val DefYLocation: String,
        val DistanceBetweenSendingPositions: Int,
        val HardValidatePassword: Boolean,
        val ImageDimensions: String,
        val Log: Boolean,
        val MapType: Int,
        val MaxAcceptableTimeBetweenStationVisit: Int,
        val MaxInspectionStopTimeFromInspectionStart: Int,
        val MaxLogMaintenanceDay: Int,
        val MaxSoundLength: Int,
        val MaxStationVisitTimeFromInspectionStart: Int,
        val MaxVideoLength: Int,
        val MaxVisitTelornseByMetr: Int,
        val SmsDangerText: String,
        val SysDefualtLanguage: String,
        val TakePicOnLogin: Boolean,
        val TakePicOnStationSubmit: Boolean,
        val ValidateGuardMacAddress: Boolean,
        val Zoom: Int
)
