/*
 * Pairs an OkHttp multipart body part with a path string for upload.
 */
package com.draronex.pasbanguard.data

import androidx.annotation.Keep
import okhttp3.MultipartBody

@Keep
data class FilePartWithPath(
    val part: MultipartBody.Part,
    val path: String
)
