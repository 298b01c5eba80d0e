/*
 * Immutable record for one item of an inspection line, optionally carrying details of a linked
 * inspection point.
 */
package com.draronex.pasbanguard.DataBases.Data

import androidx.annotation.Keep

/**
 * itemId defaults to 0; every field except itemId and lineId is nullable.
 */
@Keep
data class InspectionLineItemEntity(
    val itemId: Int = 0,
    val lineId: Int,

    val inspectionPointId: Int?,
    val inspectionPointTitle: String?,
    val inspectionPointLatitude: Float?,
    val inspectionPointLongitude: Float?,
    val inspectionPointQrCodeSerial: String?,
    val inspectionPointNfcSerial: String?,

    val latitude: Float?,
    val longitude: Float?,

    val inspectionLineItemType: Int?,
    val order: Int?
)
