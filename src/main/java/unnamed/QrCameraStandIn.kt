package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Stand-in for the device camera of the QR page (no camera runs here): each frame is the picture
 * in [imageFile], or in the file the JVM property qr.camera.image names; none while neither is set.
 */
object QrCameraStandIn {
    @JvmStatic
    var imageFile: File? = null

    fun frame(): Bitmap? {
        // imageFile takes precedence over the qr.camera.image property; with neither set there is
        // no frame.
        val file = imageFile ?: System.getProperty("qr.camera.image")?.let(::File) ?: return null
        if (!file.exists()) return null
        // The whole file is read for every frame. Bytes that do not decode as an image make
        // decodeByteArray return null.
        val bytes = file.readBytes()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
