/*
 * Uploads locally stored inspection records to the server one at a time, paging through the local
 * database and reporting progress and outcome through the view model. fetch resets the detail
 * state to loading and checks connectivity. It then reads pages, filters them, builds an optional
 * image part for each record and posts it to the base URL taken from the data store. A successful
 * upload passes the record's id to saveStationBatch and notifies the view model on the main
 * dispatcher, while an error response or exception shows a message and clears the loading flag.
 */
package unnamed

import android.content.Context
import com.draronex.pasbanguard.DataBases.Data.tbl_inspection
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response

object InspectionSyncCoroutine {

    /**
     * Must be called from a coroutine. The callback receives 0 or 2 on the paths here; on 401 or
     * 403 it is handed to a relaunched fetchAll instead.
     */
    suspend fun fetch(
        viewModel: Sync_ViewModel,
        context: Context,
        onSyncComplete: (AsyncCount: Int) -> Unit
    ) {
        try {
            // A fresh DataOrException replaces the old state before setLoading, so the flag is set
            // on the new object rather than on a stale one.
            viewModel._detailState.value = DataOrException()
            viewModel._detailState.value.setLoading(true)

            if (viewModel.repos.isNetworkAvailable()) {
                // When online, syncCommits is started with a callback reporting 0, and fetch still
                // goes on into the paging loop.
                viewModel.syncCommits { onSyncComplete(0) }
            } else {
                viewModel._detailState.value.setLoading(false)
                viewModel.fetchWithContext(
                    context,
                    "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a"
                )
                // Offline ends with code 2 after clearing the loading flag and showing the
                // message, and no page is read.
                onSyncComplete(2)
                return
            }

            // Pages are read 10 rows at a time, from the first row the sync has not skipped.
            val pageSize = 10
            // Besides hasMore, the loop also ends through the returns for an empty page or a page
            // with no sendable rows.
            var offset = 0
            var hasMore = true

            // Example: a page of 10 rows with 7 sendable ones moves offset from 0 to 3 for the
            // next query.
            while (hasMore) {
                // firstOrNull takes only the first emission of the page flow, so each iteration
                // queries once. A null emission is handled like an empty page.
                val flowData: List<tbl_inspection>? =
                    viewModel.reposDb.getInspectionPage(offset, pageSize).firstOrNull() as List<tbl_inspection>?
                if (flowData.isNullOrEmpty()) {
                    viewModel._detailState.value.setLoading(false)
                    onSyncComplete(0)
                    return
                }

                // Only records bound to an inspection point are sent
                val records = flowData.filter { it.inspection.InspectionPointId.isNotEmpty() }

                // A page whose rows all lack a point id ends the sync with 0, and later pages are
                // not read.
                if (records.isEmpty()) {
                    viewModel._detailState.value.setLoading(false)
                    onSyncComplete(0)
                    return
                }
                for (record in records) {
                    val inspection = record.inspection
                    try {
                        var facilityImagePart: MultipartBody.Part? = null
                        if (inspection.InspectionUserImage.isNotEmpty()) {
                            val file = File(inspection.InspectionUserImage)
                            if (file.exists()) {
                                // After 512 bytes of a 2048-byte file, commitsProgress becomes
                                // 0.25. file.length() is read again on every callback.
                                val requestBody = ProgressRequestBody(file, "image/*") { uploaded: Long ->
                                    viewModel.commitsProgress.value = uploaded.toFloat() / file.length()
                                }
                                facilityImagePart = MultipartBody.Part.createFormData(
                                    "InspectionUserImage",
                                    file.name,
                                    requestBody
                                )
                            } else {
                                // The inspection is still sent, just without its image
                                viewModel.fetchWithContext(
                                    context,
                                    "\u0641\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u060c \u0628\u062f\u0648\u0646 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f"
                                )
                            }
                        }

                        // The base URL is read for every record, so a changed value applies from
                        // the next upload.
                        val baseUrlValue: String = viewModel.dataStoreManager.baseUrlFlow.first()
                        val baseUrl = baseUrlValue + "/api/inspection/add"

                        // The result's data is cast to a nullable Response. A null response takes
                        // the error branch, where code() yields null and the fallback message is
                        // used.
                        val response = viewModel.repos.submitInspection(
                            baseUrl,
                            inspection.Altitude,
                            inspection.Longitude,
                            inspection.Latitude,
                            inspection.InspectionDate,
                            inspection.InspectionPointId,
                            inspection.MacAddress,
                            inspection.Description,
                            inspection.IsOfflineSync,
                            inspection.InspectionPointRecordTasks,
                            facilityImagePart
                        ).data as Response<*>?

                        if (response?.isSuccessful == true) {
                            // Only the current record's id, as a string, is passed on, so each
                            // success is stored before the next upload starts.
                            val syncedIds = listOf(record.id.toString())
                            viewModel.reposDb.saveStationBatch(syncedIds)
                            // onInspectionSynced runs on the main dispatcher, and the loop then
                            // resumes in the caller's context.
                            withContext(Dispatchers.Main) {
                                viewModel.onInspectionSynced()
                            }
                        } else {
                            when (response?.code()) {
                                // Unauthorized or forbidden: the token has expired
                                401, 403 -> {
                                    viewModel.fetchWithContext(
                                        context,
                                        "\u062a\u0648\u06a9\u0646 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647"
                                    )
                                    viewModel._detailState.value.setLoading(false)
                                    viewModel.commitsProgress.value = 0F
                                    // The whole fetch is relaunched with the same onSyncComplete,
                                    // so that run reports to the caller instead of this one.
                                    viewModel.repos.launchWithViewModel(
                                        { viewModel.fetchAll(context, onSyncComplete) },
                                        viewModel
                                    )
                                    // Clearing hasMore stops paging, and the current page's loop
                                    // ends here.
                                    hasMore = false
                                    break
                                }

                                else -> {
                                    // Reading the error body can throw, in which case the
                                    // exception's message is shown. If both are null, the fixed
                                    // fallback text is shown.
                                    val errorMsg = try {
                                        response?.errorBody()?.string()
                                    } catch (e: Exception) {
                                        e.message
                                    }
                                    viewModel.fetchWithContext(
                                        context,
                                        errorMsg
                                            ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635 \u0627\u0632 \u0633\u0631\u0648\u0631"
                                    )
                                    viewModel._detailState.value.setLoading(false)
                                    viewModel.commitsProgress.value = 0F
                                    // No break follows here, so the remaining records on this page
                                    // are still attempted before the while loop stops.
                                    hasMore = false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure on one record is reported and stops paging after this page,
                        // while the for loop moves on to the next record.
                        e.printStackTrace()
                        viewModel.fetchWithContext(context, e.localizedMessage)
                        viewModel._detailState.value.setLoading(false)
                        hasMore = false
                    }
                }

                // The sent records were deleted, so the offset moves only past the records left
                // unsent (those bound to no point).
                offset += flowData.size - records.size
            }

        } catch (e: Exception) {
            // Catches failures outside the per-record handling, such as the connectivity check or
            // the page query. onSyncComplete is not called on this path.
            e.printStackTrace()
            viewModel.fetchWithContext(context, e.localizedMessage)
            viewModel._detailState.value.setLoading(false)
        }
    }

}
