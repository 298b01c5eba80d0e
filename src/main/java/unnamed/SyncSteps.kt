package unnamed

import android.content.Context
import com.draronex.pasbanguard.DataBases.Data.tbl_message
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.ViewModel

/**
 * Sync_ViewModel's manual sync: the offline queues sent as the first commit's steps send them
 * (SyncTrackingCoroutine, SyncEventsContinuation, InspectionSyncCoroutine, StopsSyncContinuation,
 * not built yet): pages of 10, each row deleted only once the server took it, the queue counts
 * taken again after each. [run] answers ScreenLambda's sync codes: 0 synced, 1 an upload failed,
 * 2 no internet, 3 nothing queued, 11 the session is over (401/403).
 */
class SyncSteps(
    private val viewModel: Sync_ViewModel,
    private val reposDb: LocalDataRepository,
    private val repos: PasbanRepository,
    private val gson: Gson,
    private val dataStoreManager: AppContainer,
) {
    suspend fun run(context: Context): Int {
        if (!repos.hasConnection()) return 2
        viewModel.countQueues()
        if (viewModel.remainingCount.value == 0) return 3
        var code = tracking()
        if (code == 0) code = events()
        if (code == 0) code = inspections(context)
        if (code == 0) code = stops()
        viewModel.countQueues()
        return code
    }

    private fun failure(e: Exception?): Int = if ((e as? HttpException)?.code() in setOf(401, 403)) 11 else 1

    /** tbl_tracking through SyncTrackingCoroutine, which reports no code: a row left is a failure. */
    private suspend fun tracking(): Int {
        coroutineScope { with(SyncTrackingCoroutine(viewModel) {}) { invoke() } }
        return if ((reposDb.countTrackingForUser() as? Number)?.toInt() == 0) 0 else 1
    }

    /** tbl_message, one event with its files per upload to /api/event/add (SyncEventsContinuation). */
    private suspend fun events(): Int {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val page = reposDb.getMessagePage(10, 0).first() as List<tbl_message>
            if (page.isEmpty()) return 0
            for (row in page) {
                val item = row.event
                val files = item.Files.map { File(it.File) }
                // Progress runs across all of the event's files.
                val total = files.sumOf { it.length() }
                var before = 0L
                val params = ArrayList<MultipartBody.Part>()
                files.forEachIndexed { index, file ->
                    val offset = before
                    before += file.length()
                    val body = ProgressRequestBody(file, "application/octet-stream") { sent ->
                        if (total > 0) viewModel.reposLoadingProgress.floatValue = (offset + sent).toFloat() / total
                    }
                    params.add(MultipartBody.Part.createFormData("Files[$index].File", file.name, body))
                    params.add(MultipartBody.Part.createFormData("Files[$index].EventFileType", item.Files[index].EventFileType.toString()))
                }
                val baseUrl = dataStoreManager.baseUrl.first()
                val result = repos.uploadMultipart("$baseUrl/api/event/add", item.Title, item.Description, item.Altitude,
                    item.Longitude, item.Latitude, item.SentTime, params)
                viewModel.reposLoadingProgress.floatValue = 0f
                if (result.data == null || result.e != null) return failure(result.e)
                reposDb.deleteByIds(listOf(row.id.toString()))
                viewModel.countQueues()
            }
        }
    }

    /** tbl_inspection through InspectionSyncCoroutine: a failed upload reports nothing (1 stays). */
    private suspend fun inspections(context: Context): Int {
        var code = 1
        viewModel.fetchAll(context) { code = it }
        return code
    }

    /** tbl_StopStartedInspectionLine through StopsSyncContinuation, which reports no code: a row left is a failure. */
    private suspend fun stops(): Int {
        syncStopsLoop(viewModel) {}
        return if (reposDb.countStopStartedLines() == 0) 0 else 1
    }
}

// The step files' names for the local store's deletes (ReplaceBatchAction: 1 tbl_tracking,
// 2 tbl_StopStartedInspectionLine, 3 tbl_message) and the stops upload.

/** DataOrException's loading as the step files set it. */
fun <T, E : Exception?> DataOrException<T, Boolean, E>.setLoading(value: Boolean) {
    loading = value
}

suspend fun LocalDataRepository.clearTracking(ids: List<String>) = saveInspectionBatch(ArrayList(ids))

suspend fun LocalDataRepository.markSynced(ids: List<String>) = saveRoutineBatch(ArrayList(ids))

suspend fun LocalDataRepository.deleteByIds(ids: List<String>) {
    val holder = dataSource as TableConverters
    holder.database.execute(ReplaceBatchAction(holder, ids, currentUserId(), 3))
}

/**
 * The stops upload as StopsSyncContinuation reads it, with its HTTP code: the body taken is a 200,
 * a refusal keeps the server's own response.
 */
suspend fun PasbanRepository.uploadStops(body: okhttp3.RequestBody): DataOrException<Response<*>?, Boolean, Exception?> {
    val state = stopLineInspections(body)
    // The repository's holder is shared: loading is cleared only by a call that succeeded.
    val response = if (state.loading == false) Response.success(state.data) else (state.e as? HttpException)?.response()
    return DataOrException(response, state.loading, state.e)
}

/** The step files' hand-off after a 401/403: the repository runs [block] in the view model's scope. */
fun PasbanRepository.cancelUpload(block: suspend () -> Unit, viewModel: ViewModel) = launchWithViewModel(block, viewModel)

/** A float state set as the step files set it. */
fun MutableFloatState.f(value: Float) {
    floatValue = value
}
