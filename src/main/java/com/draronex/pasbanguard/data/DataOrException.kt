package com.draronex.pasbanguard.data

import androidx.annotation.Keep

/**
 * Boolean here is a type parameter, so loading takes the caller's chosen type.
 */
@Keep
data class DataOrException<T,Boolean,E:Exception?>(
    var data: T? = null,
    var loading: Boolean? = null,
    var e:E?=null,
    var progress: Float? = null
)
