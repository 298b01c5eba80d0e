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
{
    /**
     * The defaults constructor as the app's Java calls it: bit i of mask set gives parameter i its
     * default (null); the last argument is unused.
     */
    constructor(data: T?, loading: Boolean?, e: E?, progress: Float?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else data,
        if (mask and 2 != 0) null else loading,
        if (mask and 4 != 0) null else e,
        if (mask and 8 != 0) null else progress,
    )
}
