/*
 * Room table row keyed by Id, where every other column is nullable and IsOfflineSync defaults to
 * true when omitted.
 */
package com.draronex.pasbanguard.DataBases.Data

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class StopsOfStartedLineEntity(
    @PrimaryKey
    val Id: Int,
    val InspectionLineId: Int?=null,
    val IsOfflineSync: Boolean?=true,
    val InspectionDate: String?=null,
    val userId: String?=null
)
