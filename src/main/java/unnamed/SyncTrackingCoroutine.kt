/*
 * Uploads stored tracking records to the server in pages of ten, after a connectivity check and a
 * tag sync step. Each page's non-empty tracking values go out as a JSON body wrapped with a
 * progress listener. On HTTP 200 the page's rows are deleted and the loop reads again. A 401 or
 * 403 triggers a logout, and any other result calls the callback on the main thread and stops. A
 * page with nothing to send hands the loop flag to a branch sync step.
 */
package unnamed

import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class SyncTrackingCoroutine(
    private val viewModel: Sync_ViewModel,
    private val callback: NoArgFunction,
) {
    suspend fun CoroutineScope.invoke() {
        // Starts with a fresh state object, and loading is then set on that same object.
        viewModel.reposState.value = DataOrException()
        viewModel.reposState.value.loading = true

        // With no connection, the state is reset, the callback runs on the main thread and nothing
        // is uploaded.
        if (!viewModel.repos.hasConnection()) {
            viewModel.reposState.value = DataOrException()
            viewModel.reposState.value.loading = false
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
            return
        }

        // The tag sync runs once, before any tracking page is read.
        viewModel.runSyncStep(SyncTagsBlock(3, viewModel, callback))

        val keepLooping = FlagHolder()
        keepLooping.value = true
        val pageSize = 10
        // The offset is never advanced. Uploaded pages are deleted, so offset 0 always reads the
        // oldest rows that remain.
        var offset = 0

        // Uploads the stored tracking records page by page until nothing is left or the upload fails.
        while (keepLooping.value) {
            val items = viewModel.reposDb.getTrackingPage(pageSize, offset)
            // Only the first emission of the page flow is used, as a snapshot of the rows.
            val currentPage = items.first() as List<tbl_tracking>

            if (currentPage.isNotEmpty()) {

                // Rows whose tracking value prints as an empty string are left out of the upload.
                val elements = currentPage.map { it.tracking }
                    .filter { it.toString().length > 0 }

                if (elements.isNotEmpty()) {

                    // Progress is set just above zero before the upload starts.
                    viewModel.reposProgress.value = 0.001f

                    val jsonContent = viewModel.gson.toJson(elements)
                    val requestBody = jsonContent.toRequestBody("application/json".toMediaType())
                    val progressBody = SyncRequest(requestBody, SyncProgressListener(viewModel, 1))

                    val state = viewModel.reposState
                    state.value = viewModel.repos.sync(progressBody)

                    // A missing response gives a null code, which falls through to the final else
                    // branch.
                    if ((state.value.data as Response<*>?)?.code() == 200) {
                        state.value = DataOrException()
                        state.value.loading = false

                        // The ids come from every row of the page, so rows dropped by the empty
                        // filter are deleted too.
                        val ids = currentPage.map { it.id.toString() }
                        viewModel.reposDb.clearTracking(ids)

                        viewModel.reposProgress.value = 0.0f
                        // The offset stays: the whole page was deleted, so the next read starts at
                        // the first row that remains.
                        continue

                    } else if ((state.value.data as Response<*>?)?.code() == 401
                        || (state.value.data as Response<*>?)?.code() == 403) {

                        state.value = DataOrException()
                        state.value.loading = false
                        // On a 401 or 403, the callback is handed to logout, and this branch does
                        // not invoke it directly.
                        viewModel.repos.logout(SyncLogoutCallback(2, viewModel, callback), viewModel)
                        keepLooping.value = false
                        continue

                    } else {
                        state.value = DataOrException()
                        state.value.loading = false
                        viewModel.reposProgress.value = 0.0f
                        // Any other status, or no response at all, ends the sync after the
                        // callback runs on the main thread.
                        withContext(Dispatchers.Main) {
                            callback.invoke()
                        }
                        keepLooping.value = false
                        continue
                    }

                } else {

                    viewModel.reposState.value = DataOrException()
                    viewModel.reposState.value.loading = false
                    // When every row on the page has an empty tracking value, the branch step
                    // receives keepLooping. The loop then reads again from offset 0 while that
                    // flag stays true.
                    viewModel.runSyncStep(SyncBranchesBlock(keepLooping, callback, 2))

                    offset = 0
                    continue
                }

            } else {

                viewModel.reposState.value = DataOrException()
                viewModel.reposState.value.loading = false
                // An empty page means no tracking rows remain. The branch step runs with the same
                // flag but a different tag.
                viewModel.runSyncStep(SyncBranchesBlock(keepLooping, callback, 3))

                offset = 0
                continue
            }
        }
    }
}
