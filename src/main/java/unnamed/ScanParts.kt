package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.NavOptionsBuilder
import com.draronex.pasbanguard.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

// What the QR page's scan handling (ScanCodeHandler, ScannerLoadCoroutine) names.

/** Stores the scanned code as the server address ("url") in the store it edits. */
class UserIdPreferenceEdit(
    private val container: AppContainer,
    private val value: String,
    completion: Any?,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Overwrites any url already stored under that key.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[container.urlKey] = value
    }
}

/** After a scanned code is stored: tells the guard the setting is saved. */
class ScanCallback(private val kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() = showMessage(context, context.getString(R.string.saved_setting))
}

/** The options of the navigation from the QR page to the point's inspection. */
object NavOptionsBlock : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}

/**
 * The QR code's text in a camera frame, or null when it holds none: the analysis ML Kit does on a
 * device, handed on to ZXing here.
 */
fun decodeQr(frame: Bitmap): String? {
    // Needs width*height ints, e.g. 640x480 gives 307200. The whole frame is copied with a stride
    // equal to its width.
    val pixels = IntArray(frame.width * frame.height)
    frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
    return try {
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))).text
    } catch (e: ReaderException) {
        null
    }
}
