package com.draronex.pasbanguard.data.Setting

import androidx.annotation.Keep

/**
 * If the source omits IsEventGpsEnabled or IsGuardTrackingEnabled, Kotlin construction defaults
 * both to true. Keep preserves field names for reflective mapping under shrinking.
 */
@Keep
data class GetSystemSetting_data(
    val CreatedOn: String,
    val Id: Int,
    val IntervalOfSendingGuardPosition: Int,
    val ModifiedOn: String,
    val SystemDefaultCulture: String,
    val MapBaseUrl: String,
    val TakePicOnInspectionPointRecord: Boolean,
    val AppNotificationDefaultEnable: Boolean,
    val EnableWalkieTalkie: Boolean,
    val TakePicOnLogin: Boolean,
    val GuardEventMaxFileSize: Long ,
    val IsEventGpsEnabled: Boolean = true,
    val IsGuardTrackingEnabled: Boolean = true

)
