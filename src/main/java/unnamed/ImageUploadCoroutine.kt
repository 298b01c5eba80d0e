/*
 * Sends a guard login to the repository with the device's local IP address as plain text, and
 * either a recompressed camera photo or an empty image field. On the camera path it reads the
 * photo's EXIF orientation, decodes the file, rotates it through the repository companion,
 * re-encodes it as JPEG and writes it back over the same path. That file is then attached as the
 * multipart part named "Image". On both paths, loginResult is first set to a loading
 * DataOrException, then replaced by the repository's result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import unnamed.PasbanRepository.Companion as ImageRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun Login_ViewModel.ImageUploadCoroutine(fromCamera: Boolean, image: String) {
    if (fromCamera) {
        //create multipart message to server
        var bitmap: Bitmap? = null
        var toSend: ByteArray? = null
        try {
            // BitmapFactory does not apply EXIF orientation, so the orientation is read here and
            // passed to rotateBitmap so the uploaded pixels stand upright.
            val exif = ExifInterface(image)
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            bitmap = BitmapFactory.decodeFile(image)
            bitmap = ImageRepository.rotateBitmap(bitmap, orientation)
            val stream: ByteArrayOutputStream = ByteArrayOutputStream()
            // Compress the image to reduce its size. Adjust the quality value as needed.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                40,
                stream
            ) // 40 is the compression quality (0-100)

            // Convert the compressed bitmap to a ByteArray
            toSend = stream.toByteArray()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Recycling in finally frees the bitmap's pixel memory whether or not encoding
            // succeeded; the JPEG bytes are already copied into toSend, so nothing later needs the
            // bitmap.
            bitmap?.recycle()
        }
        loginResult.value = DataOrException()
        loginResult.value?.setLoading(true)

        val compressedFile = File(image)
        // toSend stays null when an IOException interrupted reading or encoding, and then the file
        // at image is uploaded as it was.
        if (toSend != null) {
            // Writing overwrites the original file at the given path, so the photo on disk becomes
            // the rotated quality-40 JPEG.
            FileOutputStream(compressedFile).use { fos ->
                fos.write(
                    toSend
                )
            } // Write the compressed image to a file
        }
        val requestFile = RequestBody.create(
            "image/*".toMediaType(),
            compressedFile
        )
        val s =
            MultipartBody.Part.createFormData(
                "Image",
                if (fromCamera) compressedFile.getName() else null,
                requestFile
            )

        val ipAddress: RequestBody = ImageRepository.getLocalIpAddress().toRequestBody(
            "text/plain".toMediaType()
        )

        loginResult.value = repos.addGuardLogin(s, ipAddress)
    } else {
        // upload no image
        loginResult.value = DataOrException()
        loginResult.value?.setLoading(true)

        val s =
            MultipartBody.Part.createFormData(
                "Image",
                ""
            )

        val ipAddress: RequestBody = ImageRepository.getLocalIpAddress().toRequestBody(
            "text/plain".toMediaType()
        )

        loginResult.value = repos.addGuardLogin(s, ipAddress)
    }
}
