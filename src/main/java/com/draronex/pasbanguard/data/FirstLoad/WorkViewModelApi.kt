/*
 * Holds one work item's length bounds, station, data type and the group it belongs to.
 */
package com.draronex.pasbanguard.data.FirstLoad

import androidx.annotation.Keep

@Keep
data class WorkViewModelApi(
    val MaxLength: Int,
    val MinLength: Int,
    val StationId: Int,
    val WorkDataType: Int,
    val WorkGroupId: Int,
    val WorkGroupTitle: String,
    val WorkId: Int,
    val WorkTitle: String
)
