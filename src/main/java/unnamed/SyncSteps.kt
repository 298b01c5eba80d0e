package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.ViewModel
import com.draronex.pasbanguard.data.DataOrException
import retrofit2.HttpException
import retrofit2.Response

// Names the sync steps (SyncTrackingCoroutine, SyncEventsContinuation, InspectionSyncCoroutine,
// StopsSyncContinuation) call that nothing defines.

/** DataOrException's loading as the step files set it. */
fun <T, E : Exception?> DataOrException<T, Boolean, E>.setLoading(value: Boolean) {
    loading = value
}

// The local store's deletes (ReplaceBatchAction: 1 tbl_tracking, 2 tbl_StopStartedInspectionLine,
// 3 tbl_message).

suspend fun LocalDataRepository.clearTracking(ids: List<String>) = saveInspectionBatch(ArrayList(ids))

/**
 * Passes a copy of the ids, so later changes to the caller's list do not reach the batch.
 */
suspend fun LocalDataRepository.markSynced(ids: List<String>) = saveRoutineBatch(ArrayList(ids))

suspend fun LocalDataRepository.deleteByIds(ids: List<String>) {
    // dataSource must be a TableConverters; otherwise the cast throws. Kind 3 is tbl_message.
    val holder = dataSource as TableConverters
    holder.database.execute(ReplaceBatchAction(holder, ids, currentUserId(), 3))
}

/**
 * The stops upload as StopsSyncContinuation reads it, with its HTTP code: the body taken is a 200,
 * a refusal keeps the server's own response.
 */
suspend fun PasbanRepository.uploadStops(body: okhttp3.RequestBody): DataOrException<Response<*>?, Boolean, Exception?> {
    // The repository's holder is read right after the call, before another call can change it.
    val state = stopLineInspections(body)
    // The repository's holder is shared: loading is cleared only by a call that succeeded.
    val response = if (state.loading == false) Response.success(state.data) else (state.e as? HttpException)?.response()
    // loading and the exception are passed on unchanged, so callers can still tell success from
    // failure.
    return DataOrException(response, state.loading, state.e)
}

// The step files' hand-offs after a 401/403: the repository runs [block] in the view model's scope.

fun PasbanRepository.cancelUpload(block: suspend () -> Unit, viewModel: ViewModel) = launchWithViewModel(block, viewModel)

/**
 * Same call as cancelUpload: block runs in the view model's scope.
 */
fun PasbanRepository.logout(block: suspend () -> Unit, viewModel: ViewModel) = launchWithViewModel(block, viewModel)

/**
 * Same call as cancelUpload; only the name differs.
 */
fun PasbanRepository.handleUnauthorized(block: suspend () -> Unit, viewModel: ViewModel) = launchWithViewModel(block, viewModel)

/** A float state set as the step files set it. */
fun MutableFloatState.f(value: Float) {
    // Writing floatValue directly avoids boxing the float.
    floatValue = value
}
