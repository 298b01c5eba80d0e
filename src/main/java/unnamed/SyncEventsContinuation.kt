/*
 * Uploads stored event messages when the network is available, sending one multipart request per
 * message with its files and progress reporting. Each successful upload deletes its message and
 * posts a success notifier on Main. Any other response ends the sync, and 401 or 403 go to the
 * repository's unauthorized handling. The hasMore ref and the callback are handed to the start,
 * finish and failure actions.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.DataBases.Data.tbl_message
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

class SyncEventsContinuation(
    private val viewModel: Sync_ViewModel,
    private val callback: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Without network, only OfflineNotifier runs on Main and nothing is read from the
        // database.
        if (this.viewModel.repos.isNetworkAvailable()) {
            this.viewModel.handleResult(SyncStartAction(this.viewModel, callback))
        } else {
            withContext(Dispatchers.Main, OfflineNotifier(callback))
            return
        }

        // Shared with the finish handlers, which receive the same reference.
        val hasMore = Ref.BooleanRef()
        hasMore.element = true
        var page = 0

        // For example, if a page of 10 holds 3 skipped messages, 7 are uploaded and deleted, so
        // the offset moves by 3 to reach the next unsent ones.
        while (hasMore.element) {
            // Only the first emission of the page flow is taken, and a null or empty page ends the
            // sync through SyncFinishedAction with 0.
            val toSend = this.viewModel.reposDb.getMessagePage(10, page).firstOrNull() as List<tbl_message>?

            if (toSend.isNullOrEmpty()) {
                this.viewModel.handleResult(SyncFinishedAction(hasMore, this.viewModel, callback, 0))
                return
            }

            // Messages whose event renders as an empty string are skipped and stay stored.
            val reposInfo = toSend
                .map { it.event }
                .filter { it.toString().isNotEmpty() }
            val queued = toSend.filter { it.event.toString().isNotEmpty() }

            // A page holding only skipped messages ends the sync through SyncFinishedAction with
            // 1.
            if (reposInfo.isEmpty()) {
                this.viewModel.handleResult(SyncFinishedAction(hasMore, this.viewModel, callback, 1))
                return
            }

            var index = 0
            for (item in reposInfo) {
                // Position in the filtered list, later used to index queued, which is filtered the
                // same way.
                val position = index++
                val params = ArrayList<MultipartBody.Part>()

                val photos = item.Files
                    .map { File(it.File) }

                // The total bytes of all of the event's files are shared with every part's
                // progress listener, together with the uploaded counter.
                var fileSize = 0L
                for (file in photos) {
                    fileSize += file.length()
                }

                val uploaded = Ref.LongRef()

                photos.forEachIndexed { fileIndex, file ->
                    val body = ProgressRequestBody(
                        file,
                        "application/octet-stream",
                        UploadProgressListener(uploaded, fileSize, this.viewModel)
                    )
                    // Each file yields two form parts under the same index, so the second file
                    // becomes Files[1].File and Files[1].EventFileType.
                    params.add(MultipartBody.Part.createFormData("Files[$fileIndex].File", file.name, body))
                    params.add(
                        MultipartBody.Part.createFormData(
                            "Files[$fileIndex].EventFileType",
                            item.Files[fileIndex].EventFileType.toString()
                        )
                    )
                }

                val baseUrl = this.viewModel.dataStore.baseUrl.first()
                val result = this.viewModel.repos.uploadMultipart(
                    "$baseUrl/api/event/add",
                    item.Title,
                    item.Description,
                    item.Altitude,
                    item.Longitude,
                    item.Latitude,
                    item.SentTime,
                    params
                )

                // Non-null data counts as 200. Otherwise the code comes from an HttpException, or
                // is null for any other error, which also fails the check.
                val code = if (result.data != null) 200 else (result.e as? HttpException)?.code()
                if (code != 200) {
                    // 401 and 403 go to the repository's authorization handling.
                    if (code != 401 && code != 403) {
                        // Other failures post UploadFailedNotifier on Main and end the whole sync,
                        // leaving the remaining messages stored.
                        this.viewModel.viewModelScope.launch(Dispatchers.Main, block = UploadFailedNotifier(callback))
                        hasMore.element = false
                        return
                    }
                    this.viewModel.repos.handleUnauthorized(
                        UnauthorizedAction(0, this.viewModel, callback),
                        this.viewModel
                    )
                    hasMore.element = false
                    return
                }

                // Only a successful upload removes its message.
                this.viewModel.reposDb.deleteByIds(listOf(queued[position].id.toString()))
                this.viewModel.viewModelScope.launch(Dispatchers.Main, block = UploadSucceededNotifier(this.viewModel))
            }

            // Offset advances only past the events left stored, since uploaded ones were deleted.
            page += toSend.size - reposInfo.size
        }
    }
}
