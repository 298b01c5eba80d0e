package unnamed

import android.content.Context
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// AdminFileDownloadJob's steps on the main thread; onProgress shows the result (DownloadResultToast:
// 0 done, 1 download error, 2 file not found).

/** The message has no attachment: its download ends as "file not found". */
class DownloadIoTask(
    private val downloadId: Int,
    private val viewModel: AdminMessageScreen_ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onProgress: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The entry leaves progressMap before the result is reported, so the message no longer shows a
     * running download once "file not found" appears.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressMap.remove(downloadId)
        onProgress(2)
    }
}

/** The whole file has arrived: the download is reported done. */
class DownloadUiTask(
    private val onProgress: (Any?) -> Unit,
    private val viewModel: AdminMessageScreen_ViewModel,
    private val context: Context,
    private val extension: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Code 0 is "done" for DownloadResultToast.
        onProgress(0)
    }
}

/** The download failed. */
class ErrorReportTask(
    private val onProgress: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Code 1 is "download error" for DownloadResultToast.
        onProgress(1)
    }
}
