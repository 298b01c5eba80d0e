// Stand-in for the camera and the microphone of the event report (and the inspection photo): the app runs on a host without
// them, so a "capture" writes a small generated picture, a "recording" a short tone and a video
// recording a one-second Motion-JPEG clip.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.sin

object EventDevices {
    /**
     * The stamp has one-second resolution, and createTempFile adds a random part, so two captures
     * in one second still get different names.
     */
    private fun stamp() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    /**
     * getExternalFilesDir may return null, and createTempFile then falls back to the system temp
     * directory.
     */
    private fun folder(context: Context, type: String): File? =
        context.getExternalFilesDir(type)?.also { if (!it.exists()) it.mkdirs() }

    /** The camera: a 320x240 JPEG (quality 40, as the app sends pictures) of a plain scene. */
    fun takePicture(context: Context): File {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(70, 110, 160))
        // The bottom third, rows 160 to 240, is drawn green and the rest stays blue.
        canvas.drawRect(0f, 160f, 320f, 240f, Paint().apply { color = Color.rgb(90, 140, 70) })
        val file = File.createTempFile("IMG_${stamp()}_", ".jpg", folder(context, Environment.DIRECTORY_PICTURES))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 40, it) }
        return file
    }

    /** The microphone: one second of a 440 Hz tone as 8 kHz 16-bit mono WAV. */
    fun recordSound(context: Context): File {
        val rate = 8000
        // Sample i is sin(2π·440·i/8000)·8000, peaking at ±8000 of the 16-bit range, and 8000
        // samples make one second.
        val samples = ShortArray(rate) { (sin(2 * PI * 440 * it / rate) * 8000).toInt().toShort() }
        val file = File.createTempFile("AUD_${stamp()}_", ".wav", folder(context, Environment.DIRECTORY_MUSIC))
        DataOutputStream(file.outputStream().buffered()).use { out ->
            fun int(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun short(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            // The RIFF size counts the 36 header bytes after it plus the data: 36 + 8000·2 =
            // 16036.
            out.writeBytes("RIFF"); int(36 + samples.size * 2); out.writeBytes("WAVEfmt ")
            // The fmt chunk is size 16, PCM format 1, one channel, 8000 Hz, byte rate 16000, block
            // align 2 and 16 bits.
            int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
            out.writeBytes("data"); int(samples.size * 2)
            samples.forEach { short(it.toInt()) }
        }
        return file
    }

    /** The video camera: one second (10 frames of 160x120, a square moving across) as an MJPEG AVI in [file]. */
    fun recordVideo(file: File): File {
        val frames = (0 until 10).map { i ->
            val bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.rgb(40, 40, 40))
            // The 30-pixel square moves 14 pixels per frame, so its left edge runs from 0 to 126
            // and frame 9 ends at 156, inside the 160 width.
            canvas.drawRect(i * 14f, 40f, i * 14f + 30f, 70f, Paint().apply { color = Color.rgb(220, 60, 60) })
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }.toByteArray()
        }
        // AVI fields are little-endian.
        val le = { v: Int -> byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()) }
        val le16 = { v: Int -> byteArrayOf(v.toByte(), (v shr 8).toByte()) }
        fun chunk(id: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { a, b -> a + b }
            // RIFF chunks are padded to an even length, and the size field leaves the pad byte
            // out.
            return id.toByteArray() + le(body.size) + body + if (body.size % 2 == 1) byteArrayOf(0) else byteArrayOf()
        }
        fun list(type: String, vararg parts: ByteArray) = chunk("LIST", type.toByteArray(), *parts)
        val biggest = frames.maxOf { it.size }
        // 100000 µs per frame gives 10 frames a second, matching scale 1 over rate 10 in strh, and
        // flag 0x10 says an idx1 index follows.
        val avih = chunk("avih", le(100_000), le(biggest * 10), le(0), le(0x10), le(frames.size), le(0), le(1), le(biggest),
            le(160), le(120), le(0), le(0), le(0), le(0))
        val strh = chunk("strh", "vids".toByteArray(), "MJPG".toByteArray(), le(0), le16(0), le16(0), le(0), le(1), le(10), le(0),
            le(frames.size), le(biggest), le(-1), le(0), le16(0), le16(0), le16(160), le16(120))
        val strf = chunk("strf", le(40), le(160), le(120), le16(1), le16(24), "MJPG".toByteArray(), le(160 * 120 * 3), le(0), le(0), le(0), le(0))
        val movieChunks = frames.map { chunk("00dc", it) }
        // idx1 offsets count from the "movi" fourcc, so the first frame chunk starts at 4.
        var offset = 4
        // The offset advances by the whole padded chunk, 8 header bytes included, and 0x10 marks
        // every JPEG frame as a key frame.
        val index = movieChunks.mapIndexed { i, c -> ("00dc".toByteArray() + le(0x10) + le(offset) + le(frames[i].size)).also { offset += c.size } }
        val riff = chunk("RIFF", "AVI ".toByteArray(), list("hdrl", avih, list("strl", strh, strf)), list("movi", *movieChunks.toTypedArray()),
            chunk("idx1", *index.toTypedArray()))
        file.writeBytes(riff)
        return file
    }
}
