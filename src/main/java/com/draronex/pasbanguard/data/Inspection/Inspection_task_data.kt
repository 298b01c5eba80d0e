/*
 * Pairs a task id with its recorded value.
 */
package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep

@Keep
data class Inspection_task_data(
    val Value: String,
    val TaskId: String
)
{
    /**
     * Lowercase Java-visible getters returning the capitalized properties.
     */
    @get:JvmName("value") val value: String get() = Value
    @get:JvmName("taskId") val taskId: String get() = TaskId
}
