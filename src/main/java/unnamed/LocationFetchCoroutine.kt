/*
 * Starts a single current-location request and routes its outcome into the given continuation. The
 * priority comes from the stored provider setting. Success resumes the continuation through the
 * resume callback, and failure goes through the failure listener. A null setting makes
 * requireNotNull throw, and that exception, like any other thrown during setup, resumes the
 * continuation with the error.
 */
package unnamed

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal suspend fun LocationFetchCoroutine(
    locationSource: LocationSource,
    locationClient: FusedLocationProviderClient,
    continuation: CancellableContinuation<Any?>
) = try {
    // the stored provider setting selects the location priority
    val quality = when (requireNotNull(locationSource.readProviderName())) {
        "1" -> Priority.PRIORITY_HIGH_ACCURACY
        "2" -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
        "3" -> Priority.PRIORITY_LOW_POWER
        else -> Priority.PRIORITY_HIGH_ACCURACY
    }
    // This call returns at once; the continuation is resumed later by one of the listeners.
    locationClient.getCurrentLocation(
        quality,
        null as CancellationToken?
    )
        .addOnSuccessListener(LocationSuccessListener(LocationResumeCallback(continuation, 1)))
        .addOnFailureListener(
            LocationFailureListener(continuation)
        )
} catch (error: Exception) {
    continuation.resumeWithException(error)
}
