/*
 * Immutable record of one item in an inspection line: the point's id, title, NFC and QR serials
 * and coordinates, plus separate coordinates, a type code and an Order.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep

@Keep
data class InspectionLineItems(
    val InspectionLineItemType: Int,
    val InspectionPointId: Int,
    val InspectionPointLatitude: Float,
    val InspectionPointLongitude: Float,
    val InspectionPointNfcSerial: String,
    val InspectionPointQrCodeSerial: String,
    val InspectionPointTitle: String,
    val Latitude: Float,
    val Longitude: Float,
    val Order: Int
)
