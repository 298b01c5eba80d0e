@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.EventData.EventSender_data
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import retrofit2.HttpException

// The event report's upload steps that EventUploadCoroutine launches and calls.

/** Envent_ViewModel's sending flag (the form shows a spinner while it is set). */
@Suppress("UNCHECKED_CAST")
val Envent_ViewModel.sending: MutableState<Boolean>
    get() = isLoadingState as MutableState<Boolean>

/** Envent_ViewModel's upload progress, 0 to 1; the upload dialog shows while it is above 0. */
val Envent_ViewModel.uploadProgress: MutableFloatState
    get() = progressState

/** Offline path: the event goes into tbl_message for the sync job. */
class EventMessageSaveJob(
    private val model: Envent_ViewModel,
    private val senderData: EventSender_data,
    completion: Continuation?,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) = saveEventMessage(model, senderData)
}

/** Offline path's answer to the form: code 3, saved on the device. */
class OfflineResultTask(
    private val viewModel: Envent_ViewModel,
    private val onResult: ComposeFunction,
    completion: Continuation?,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The flag is cleared before onResult, so the button is back when the message shows.
        viewModel.sending.value = false
        onResult(3, "")
    }
}

/**
 * The upload's answer to the form (ScreenContent's result codes): 0 sent, 11 session expired
 * (401), 13 a file larger than the server takes (413), else 1 with the error's message. The
 * progress dialog closes.
 */
class UploadResultTask(
    private val viewModel: Envent_ViewModel,
    private val value: DataOrException<ResponseBody?, Boolean, Exception?>,
    private val onResult: ComposeFunction,
    completion: Continuation?,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // Progress goes back to 0 first, which closes the dialog whatever the result.
        viewModel.uploadProgress.floatValue = 0f
        viewModel.sending.value = false
        val error = value.e
        when {
            error == null -> onResult(0, "")
            // 401 and 413 are checked first, and any other HTTP error falls through to 1 with its
            // message.
            error is HttpException && error.code() == 401 -> onResult(11, "")
            error is HttpException && error.code() == 413 -> onResult(13, "")
            else -> onResult(1, error.message.orEmpty())
        }
    }
}

/** A recorded video becomes the event's video file; then [onSuccess] runs on the main thread. */
class VideoPathCoroutine(
    private val path: String,
    private val onSuccess: () -> Unit,
    completion: Continuation?,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The path is Compose state and onSuccess may navigate, so both run on Main.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            AttachmentPaths.videoPath.value = path
            onSuccess()
        }
    }
}

/** The share of the event's bytes sent so far, shown by the upload dialog (UiCallbackLambda kind 8). */
class ProgressCoroutine(
    private val viewModel: Envent_ViewModel,
    private val progress: Float,
    completion: Continuation?,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // The value is not clamped, so callers must keep it between 0 and 1.
        viewModel.uploadProgress.floatValue = progress
    }
}

/** A file's request body that reports each chunk it writes (bytes) to [onWritten]. */
class ProgressFileBody(
    private val file: File,
    private val contentType: String,
    private val onWritten: Function1<Any?, Any?>,
) : RequestBody() {
    override fun contentType() = contentType.toMediaTypeOrNull()

    /**
     * A known length makes OkHttp send a Content-Length instead of a chunked body.
     */
    override fun contentLength() = file.length()

    /**
     * OkHttp may call writeTo more than once, and each call rereads the file and reports its bytes
     * again.
     */
    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(8192)
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                // This reports this chunk's size, at most 8192, not a running total.
                onWritten(read.toLong())
            }
        }
    }
}

/** OkHttp's MultipartBody.Part.createFormData under the names EventUploadCoroutine uses. */
object FormParts {
    fun filePart(name: String, fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, body)

    fun fieldPart(name: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(name, value)
}

/** kotlinx.coroutines' IO dispatcher under this name. */
object BackgroundDispatcherHolder {
    /**
     * The getter reads Dispatchers.IO on each access, and it is the same shared pool every time.
     */
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
