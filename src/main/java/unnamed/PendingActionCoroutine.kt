package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Envent_ViewModel.runPendingAction's coroutine, launched after an offline event is queued
 * (EventUploadCoroutine). It captures nothing, and the first commit has no body for its kind 2:
 * the queued event is uploaded by the sync job (tbl_message), so there is nothing left for it to do.
 */
class PendingActionCoroutine(private val kind: Int, completion: Continuation?) : CoroutineBody<CoroutineScope>() {
    /**
     * Returns at once for every kind, so launching it does nothing beyond the launch itself.
     */
    override suspend fun run(receiver: CoroutineScope) = Unit
}
