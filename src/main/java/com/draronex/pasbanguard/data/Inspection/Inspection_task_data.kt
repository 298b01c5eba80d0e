package com.draronex.pasbanguard.data.Inspection

import androidx.annotation.Keep

@Keep
data class Inspection_task_data(
    val Value: String,
    val TaskId: String
)
