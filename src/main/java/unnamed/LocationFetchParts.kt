package unnamed

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

// The listeners LocationFetchCoroutine hands the fused provider's current-location task.

/** The task's success: the fix (or null) goes to [onSuccess] (a LocationResumeCallback). */
class LocationSuccessListener(private val onSuccess: Function1<Any?, Any?>) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        // A null fix is passed on. A task delivers either success or failure, never both, so the
        // continuation resumes only once.
        onSuccess.invoke(location)
    }
}

/** The task's failure: [continuation] resumes with the error. */
class LocationFailureListener(private val continuation: CancellableContinuation<Any?>) : OnFailureListener {
    override fun onFailure(error: Exception) {
        // A continuation resumes only once. A second resume would throw IllegalStateException.
        continuation.resumeWithException(error)
    }
}
