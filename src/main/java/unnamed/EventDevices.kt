// Stand-in for the camera and the microphone of the event report: the app runs on a host without
// them, so a "capture" writes a small generated picture and a "recording" a short tone.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import java.io.DataOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.sin

object EventDevices {
    private fun stamp() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    private fun folder(context: Context, type: String): File? =
        context.getExternalFilesDir(type)?.also { if (!it.exists()) it.mkdirs() }

    /** The camera: a 320x240 JPEG (quality 40, as the app sends pictures) of a plain scene. */
    fun takePicture(context: Context): File {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(70, 110, 160))
        canvas.drawRect(0f, 160f, 320f, 240f, Paint().apply { color = Color.rgb(90, 140, 70) })
        val file = File.createTempFile("IMG_${stamp()}_", ".jpg", folder(context, Environment.DIRECTORY_PICTURES))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 40, it) }
        return file
    }

    /** The microphone: one second of a 440 Hz tone as 8 kHz 16-bit mono WAV. */
    fun recordSound(context: Context): File {
        val rate = 8000
        val samples = ShortArray(rate) { (sin(2 * PI * 440 * it / rate) * 8000).toInt().toShort() }
        val file = File.createTempFile("AUD_${stamp()}_", ".wav", folder(context, Environment.DIRECTORY_MUSIC))
        DataOutputStream(file.outputStream().buffered()).use { out ->
            fun int(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun short(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            out.writeBytes("RIFF"); int(36 + samples.size * 2); out.writeBytes("WAVEfmt ")
            int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
            out.writeBytes("data"); int(samples.size * 2)
            samples.forEach { short(it.toInt()) }
        }
        return file
    }
}
