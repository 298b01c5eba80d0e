/*
 * Uploads pending stop records to the server in batches of ten, repeating until the local store
 * returns no rows. Each batch is read from reposDb, serialized to JSON with the model's gson, sent
 * through repos.uploadStops inside a ProgressRequestBody, then marked synced locally. commitsState
 * is reset after each upload and before each way out. Depending on how the run ends, onComplete is
 * handed to syncBranches or cancelUpload, or called directly on the main dispatcher.
 */
package unnamed

import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun syncStopsLoop(
    model: Sync_ViewModel,
    onComplete: () -> Unit,
) {
    model.commitsState.value = DataOrException()
    model.commitsState.value.loading = true
    // When syncing is not allowed, the state is cleared and onComplete runs on the main thread
    // without touching the database or network.
    if (!model.repos.canSync()) {
        model.commitsState.value = DataOrException()
        model.commitsState.value.loading = false
        withContext(Dispatchers.Main) {
            onComplete()
        }
        return
    }
    model.syncBranches {
        onComplete()
    }
    // Stays true while there are pages left to upload
    var isSyncing = true
    var page = 0
    val pageSize = 10
    // The empty-page path has no exit of its own: the loop stops only when the callback given to
    // syncBranches sets isSyncing to false, or through break or return after a failed upload.
    while (isSyncing) {
        // page is never incremented, so every pass reads the first ten rows the query still
        // returns.
        val entities = model.reposDb.getStopStartedLinePage(pageSize, page).first() as List<StopsOfStartedLineEntity>?
        if (!entities.isNullOrEmpty()) {
            if (entities.isNotEmpty()) {
                model.tagsProgress.f(0.001F)
                val json = model.gson.toJson(entities)
                val requestBody = json.toRequestBody("application/json".toMediaType())
                val progressRequestBody = ProgressRequestBody(requestBody) { progress ->
                    model.tagsProgress.f(progress)
                }
                model.commitsState.value = model.repos.uploadStops(progressRequestBody)
                // A null data also lands here, since null != 200 is true; 401 and 403 cancel the
                // upload, and any other code ends the run with onComplete on the main thread.
                if (model.commitsState.value.data?.code() != 200) {
                    if(model.commitsState.value.data?.code() == 401 ||model.commitsState.value.data?.code() == 403){
                        model.commitsState.value = DataOrException()
                        model.commitsState.value.loading = false
                        model.repos.cancelUpload({
                            onComplete()
                        }, model)
                        break
                    }
                    model.commitsState.value = DataOrException()
                    model.commitsState.value.loading = false
                    model.tagsProgress.f(0.0F)

                    withContext(Dispatchers.Main) {
                        onComplete()
                    }
                    return
                }
                model.commitsState.value = DataOrException()
                model.commitsState.value.loading = false


                // Ids are marked only after a 200 response, so a batch whose upload failed is left
                // unmarked.
                model.reposDb.markSynced(entities.map { it.Id.toString() })

                model.tagsProgress.f(0.0F)
                // The page stays: marking the rows synced deleted them, so the next read starts at
                // the first row that remains.
            }
            else{
                model.commitsState.value = DataOrException()
                model.commitsState.value.loading = false
                model.syncBranches {
                    isSyncing = false
                    onComplete()
                }
                page = 0
            }
        }
        else{
            model.commitsState.value = DataOrException()
            model.commitsState.value.loading = false
            model.syncBranches {
                isSyncing = false
                onComplete()
            }
            page = 0
        }


    }
}
