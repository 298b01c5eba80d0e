/*
 * Pairs one inspection line with its list of item records.
 */
package com.draronex.pasbanguard.DataBases.Data

import androidx.annotation.Keep

@Keep
data class InspectionLineWithItems(
    val line: InspectionLineEntity,
    val items: List<InspectionLineItemEntity>
)
