package unnamed

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.draronex.pasbanguard.data.FilePartWithPath
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Small helpers PasbanRepository names.

/** Called with the captured photo's part and path (PasbanRepository.startCamera). */
typealias CameraReadyListener = (FilePartWithPath) -> Unit

/** The inspection photo as the request's InspectionUserImage part, with its path (startCamera). */
fun pointPhotoPart(file: File): FilePartWithPath = FilePartWithPath(
    MultipartBody.Part.createFormData("InspectionUserImage", file.name, file.asRequestBody("image/*".toMediaType())), file.path)

/** Hands the saved photo file to [onImageSaved], or null when the capture failed. */
class PhotoSavedCallback(
    private val onImageSaved: (File?) -> Unit,
    private val photoFile: File,
) : ImageCapture.OnImageSavedCallback {
    // Success passes the file chosen before the capture. outputFileResults is not consulted.
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = onImageSaved(photoFile)

    // A failed capture reaches the listener as null, so the listener must handle a missing photo.
    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
        onImageSaved(null)
    }
}

/**
 * Each call builds a new SimpleDateFormat, which is not thread-safe to share. Locale.ENGLISH keeps
 * the digits Latin whatever the device's language.
 */
object DateHelper {
    /** The current local time as the server's dates are written, e.g. "2026-12-12T18:30:00". */
    @JvmStatic
    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
}

/** A short message to the guard (the GPS and overlay-permission notices). */
fun showMessage(context: android.content.Context, message: String) {
    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
}

/**
 * Shows the same long toast as showMessage.
 */
fun showWarning(context: android.content.Context, message: String) {
    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
}

/** The date and time the SMS report is stamped with (Main_ViewModel.sendSmsReport). */
val formatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
