package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import java.util.concurrent.Executors

/** The walkie-talkie's speaker format: 16 kHz mono 16-bit PCM, what push-to-talk records. */
data class PlayerConfig(
    val sampleRate: Int = 16000,
    val channelMask: Int = AudioFormat.CHANNEL_OUT_MONO,
    val encoding: Int = AudioFormat.ENCODING_PCM_16BIT
)

/** The view models' lazy speaker format, one instance for the group and one for the private call. */
class ConfigInitializer private constructor(private val which: Int) : () -> PlayerConfig {
    override fun invoke(): PlayerConfig = PlayerConfig()

    companion object {
        @JvmField
        val GROUP_INSTANCE = ConfigInitializer(0)

        @JvmField
        val PRIVATE_INSTANCE = ConfigInitializer(1)
    }
}

/**
 * A view model's audio: the push-to-talk microphone ([audioRecord], [isRecording], set by the
 * recording tasks) and the received frames, which one player thread writes in order to an
 * AudioTrack as they are enqueued.
 */
class AudioQueue(private val config: PlayerConfig = PlayerConfig()) {
    @Volatile
    var audioRecord: AudioRecord? = null

    @Volatile
    var isRecording: Boolean = false

    private val player = Executors.newSingleThreadExecutor { Thread(it, "walkie-audio").apply { isDaemon = true } }
    private var track: AudioTrack? = null

    /** Queues [data] (PCM bytes) for playback after the frames queued before it. */
    fun enqueue(data: ByteArray) {
        player.execute { write(data) }
    }

    private fun write(data: ByteArray) {
        val out = track ?: openTrack().also { track = it }
        out.write(data, 0, data.size)
    }

    private fun openTrack(): AudioTrack {
        val bufferSize = AudioTrack.getMinBufferSize(config.sampleRate, config.channelMask, config.encoding)
        val track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(config.sampleRate).setChannelMask(config.channelMask).setEncoding(config.encoding).build())
            .setBufferSizeInBytes(bufferSize.coerceAtLeast(config.sampleRate / 5))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        track.play()
        return track
    }
}
