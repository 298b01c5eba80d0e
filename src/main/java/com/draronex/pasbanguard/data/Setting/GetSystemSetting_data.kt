/*
 * Holds system settings as capitalized constructor properties, with the GPS and tracking flags
 * defaulting to true, plus lower-camel-case read-only aliases that return the same values.
 */
package com.draronex.pasbanguard.data.Setting

import androidx.annotation.Keep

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
{
    // The names the app's callers read these fields by.
    @get:JvmName("intervalOfSendingGuardPosition") val intervalOfSendingGuardPosition: Int get() = IntervalOfSendingGuardPosition
    @get:JvmName("systemDefaultCulture") val systemDefaultCulture: String get() = SystemDefaultCulture
    @get:JvmName("mapBaseUrl") val mapBaseUrl: String get() = MapBaseUrl
    @get:JvmName("takePicOnInspectionPointRecord") val takePicOnInspectionPointRecord: Boolean get() = TakePicOnInspectionPointRecord
    @get:JvmName("appNotificationDefaultEnable") val appNotificationDefaultEnable: Boolean get() = AppNotificationDefaultEnable
    @get:JvmName("enableWalkieTalkie") val enableWalkieTalkie: Boolean get() = EnableWalkieTalkie
    @get:JvmName("takePicOnLogin") val takePicOnLogin: Boolean get() = TakePicOnLogin
    @get:JvmName("guardEventMaxFileSize") val guardEventMaxFileSize: Long get() = GuardEventMaxFileSize
    /**
     * No JvmName is needed here: IsEventGpsEnabled compiles to getIsEventGpsEnabled, while an
     * is-prefixed property keeps its own name as its getter, so nothing clashes.
     */
    val isEventGpsEnabled: Boolean get() = IsEventGpsEnabled
    val isGuardTrackingEnabled: Boolean get() = IsGuardTrackingEnabled
}
