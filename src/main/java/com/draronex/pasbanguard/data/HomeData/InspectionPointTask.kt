/*
 * Describes one inspection point task: its length limits, data type code and group, plus mutable
 * fields for the entered value, number, error state and check mark.
 */
package com.draronex.pasbanguard.data.HomeData

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The var fields start empty, zero or false, are changed in place, and still count in the
 * generated equals and hashCode.
 */
@Keep
data class InspectionPointTask (
        val CreatedOn: String,
        val Id: Int,
        val TaskId: Int,
        val MaxLength: Int,
        val MinLength: Int,
        val ModifiedOn: String,
        val TaskDataType: Int,
        val TaskGroupId: Int,
        val TaskGroupTitle: String,
        val Title: String,
        var value: String = "",
        var number:Int = 0,
        var hasError :Boolean = false,
        var errorLabel:String = "",
        var isChecked:Boolean = false
    ):Serializable
