package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * A request body that reports its upload as it is written: a file's bytes sent so far (the sync's
 * image and event files, ViewCallbackLambda case 23), or a body's fraction sent (the sync's JSON
 * pages).
 */
class ProgressRequestBody private constructor(
    private val body: RequestBody,
    private val onBytes: ((Long) -> Unit)?,
    private val onFraction: ((Float) -> Unit)?,
) : RequestBody() {
    /**
     * A content type that does not parse becomes a null media type.
     */
    constructor(file: File, contentType: String, listener: (Long) -> Unit) :
        this(file.asRequestBody(contentType.toMediaTypeOrNull()), listener, null)

    constructor(body: RequestBody, listener: (Float) -> Unit) : this(body, null, listener)

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // The length is read once. If it is unknown (-1) or 0, fractions are never reported,
        // though byte counts still are.
        val length = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                // The count grows only after the chunk is written, so a failing write counts
                // nothing.
                super.write(source, byteCount)
                written += byteCount
                onBytes?.invoke(written)
                // For example, 1024 of 4096 bytes gives 0.25.
                if (length > 0) onFraction?.invoke(written.toFloat() / length)
            }
        }.buffer()
        // Writes pass through a buffer, so callbacks fire as segments reach the counting sink, not
        // on every write the body makes.
        body.writeTo(counting)
        // Flushing pushes the last buffered bytes through the counter. The sink is not closed,
        // since that would close the one passed in.
        counting.flush()
    }
}
