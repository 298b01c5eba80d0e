package unnamed

import android.content.Context
import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity
import com.draronex.pasbanguard.DataBases.Data.tbl_inspection
import com.draronex.pasbanguard.DataBases.Data.tbl_message
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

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

    /** tbl_tracking as one JSON list per page through repos.sync (SyncTrackingCoroutine). */
    private suspend fun tracking(): Int {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val page = reposDb.getTrackingPage(10, 0).first() as List<tbl_tracking>
            if (page.isEmpty()) return 0
            viewModel.tagsLoadingProgress.floatValue = 0.001f
            val json = gson.toJson(page.map { it.tracking }).toRequestBody("application/json".toMediaType())
            val state = repos.sync(ProgressRequestBody(json) { viewModel.tagsLoadingProgress.floatValue = it })
            viewModel.tagsLoadingProgress.floatValue = 0f
            if (state.data == null) return failure(state.e)
            reposDb.clearTracking(page.map { it.id.toString() })
            viewModel.countQueues()
        }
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

    /** tbl_inspection, one inspection with its image per upload to /api/inspection/add (InspectionSyncCoroutine). */
    private suspend fun inspections(context: Context): Int {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val page = reposDb.getInspectionPage(0, 10).first() as List<tbl_inspection>
            // Only records bound to an inspection point are sent.
            val records = page.filter { it.inspection.InspectionPointId.isNotEmpty() }
            if (records.isEmpty()) return 0
            for (record in records) {
                val inspection = record.inspection
                var image: MultipartBody.Part? = null
                if (inspection.InspectionUserImage.isNotEmpty()) {
                    val file = File(inspection.InspectionUserImage)
                    if (file.exists()) {
                        val progress = ViewCallbackLambda(23, file, viewModel)
                        image = MultipartBody.Part.createFormData("InspectionUserImage", file.name,
                            ProgressRequestBody(file, "image/*") { progress.invoke(it) })
                    } else {
                        // The inspection is still sent, without its image.
                        viewModel.showMessage(context, "\u0641\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u060c \u0628\u062f\u0648\u0646 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f")
                    }
                }
                val baseUrl = dataStoreManager.baseUrlFlow.first() + "/api/inspection/add"
                val response = repos.submitInspection(baseUrl, inspection.Altitude, inspection.Longitude, inspection.Latitude,
                    inspection.InspectionDate, inspection.InspectionPointId, inspection.MacAddress, inspection.Description,
                    inspection.IsOfflineSync, inspection.InspectionPointRecordTasks, image).data
                viewModel.commitsLoadingProgress.floatValue = 0f
                if (response?.isSuccessful != true) return if (response?.code() == 401 || response?.code() == 403) 11 else 1
                // ReplaceBatchAction 0: the row leaves tbl_inspection.
                reposDb.saveStationBatch(listOf(record.id.toString()))
                viewModel.countQueues()
            }
        }
    }

    /** tbl_StopStartedInspectionLine as one JSON list per page through uploadStops (StopsSyncContinuation). */
    private suspend fun stops(): Int {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val page = reposDb.getStopStartedLinePage(10, 0).first() as List<StopsOfStartedLineEntity>
            if (page.isEmpty()) return 0
            viewModel.branchesLoadingProgress.floatValue = 0.001f
            val json = gson.toJson(page).toRequestBody("application/json".toMediaType())
            val state = repos.uploadStops(ProgressRequestBody(json) { viewModel.branchesLoadingProgress.floatValue = it })
            viewModel.branchesLoadingProgress.floatValue = 0f
            // The repository's holder is shared: loading is cleared only by a call that succeeded.
            if (state.loading != false) return failure(state.e)
            reposDb.markSynced(page.map { it.Id.toString() })
            viewModel.countQueues()
        }
    }
}

// The step files' names for the local store's deletes (ReplaceBatchAction: 1 tbl_tracking,
// 2 tbl_StopStartedInspectionLine, 3 tbl_message) and the stops upload.

suspend fun LocalDataRepository.clearTracking(ids: List<String>) = saveInspectionBatch(ArrayList(ids))

suspend fun LocalDataRepository.markSynced(ids: List<String>) = saveRoutineBatch(ArrayList(ids))

suspend fun LocalDataRepository.deleteByIds(ids: List<String>) {
    val holder = dataSource as TableConverters
    holder.database.execute(ReplaceBatchAction(holder, ids, currentUserId(), 3))
}

suspend fun PasbanRepository.uploadStops(body: okhttp3.RequestBody) = stopLineInspections(body)
