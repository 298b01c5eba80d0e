/*
 * Streams one admin message file from the repository into a timestamped file under the public
 * Downloads directory, tracking progress in the view model's progressMap under the download id.
 * When useNetwork is false it only runs DownloadIoTask on the main dispatcher. Success ends in
 * DownloadUiTask and any exception ends in ErrorReportTask, and both paths then remove the
 * progress entry.
 */
package unnamed

import android.content.Context
import android.os.Environment
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

class AdminFileDownloadJob(
    private val viewModel: AdminMessageScreen_ViewModel,
    private val downloadId: Int,
    private val useNetwork: Boolean,
    private val fileName: String,
    private val onProgress: (Any?) -> Unit,
    private val context: Context
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        val result = DataOrException<Any?, Boolean, Exception>()
        result.loading = true
        // A small non-zero value marks the entry as started before any byte is read.
        viewModel.progressMap[downloadId] = 0.01f

        // This path returns without removing the progress entry.
        if (!useNetwork) {
            withContext(Dispatchers.Main, DownloadIoTask(downloadId, viewModel, null, onProgress))
            return
        }

        try {
            val response = viewModel.repos.downloadGuardMessageFile(downloadId.toString())
            result.data = response.data

            // A body of another type throws here, and a null body fails the !! in the loop; both
            // go to the catch.
            val body: ResponseBody? = result.data as ResponseBody?
            val totalSize = body?.contentLength()

            val buffer = ByteArray(1024)
            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Pasban_Downloads"
            )
            directory.mkdirs()
            // Takes the text after the last dot: "a.b.pdf" gives "pdf", while a name with no dot
            // is used whole.
            val extension = fileName.split(".").last()
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            val file = File(directory, "Pasban_file-$timestamp.$extension")

            // The path is published before any byte is written.
            viewModel.currentMessage = file.absolutePath
            val outputStream = FileOutputStream(file)
            var downloadedSize = 0L

            try {
                while (true) {
                    val bytesRead = body?.byteStream()?.read(buffer)!!
                    if (bytesRead == -1) break
                    outputStream.write(buffer, 0, bytesRead)
                    downloadedSize += bytesRead.toLong()
                    // OkHttp reports -1 for an unknown length, so progress then stays at its last
                    // value; with 2048 total bytes and 512 read, progress is 0.25.
                    if (totalSize != null && totalSize > 0L) {
                        val progress = downloadedSize.toFloat() / totalSize.toFloat()
                        viewModel.progressMap[downloadId] = progress
                    }
                }
            } finally {
                // Both streams close even when a read or write throws, before the catch runs.
                outputStream.close()
                body?.close()
            }

            // Once the whole file is written and closed, the UI task runs and the progress entry
            // is removed.
            withContext(Dispatchers.Main, DownloadUiTask(onProgress, viewModel, context, extension, null))
            viewModel.progressMap.remove(downloadId)
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ErrorReportTask(onProgress, null))
            result.loading = false
            viewModel.progressMap.remove(downloadId)
            result.e = e
            e.printStackTrace()
        }
    }
}
