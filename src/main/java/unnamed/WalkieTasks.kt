package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.WalkieTalkie.server.SocketDataModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** Microphone format of the private call: 16 kHz mono 16-bit PCM, as in push-to-talk. */
private const val MIC_SAMPLE_RATE = 16000

/**
 * The group push state: on press ([released] false) "push" with the guard's name goes out and
 * the outgoing chirp plays; on release the player stops and, one second later (so the last
 * audio arrives first), "unpush" goes out. As PrivatePushCoroutine does for the private call.
 * [completion] is what the compiled callers pass (null).
 */
class PushStateTask(
    private val model: WalkieTalkie_ViewModel,
    private val released: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (released) {
            // On release the chirp is stopped before the one-second wait.
            model.stopAudioPlayer()
            delay(1000L)
            // With no stored user the sender goes as "".
            sendPushState(model.getChannel(), "unpush", model.dataStore.currentUser.first().orEmpty())
        } else {
            // On press "push" goes out before the chirp starts.
            sendPushState(model.getChannel(), "push", model.dataStore.currentUser.first().orEmpty())
            // Any chirp still playing is stopped before audioPlayer is replaced.
            model.stopAudioPlayer()
            // create returns null when the resource cannot be played; audioPlayer then stays null
            // and nothing plays.
            model.audioPlayer = MediaPlayer.create(model.application, R.raw.chirp_outgoing)?.apply {
                // The player releases itself and clears the field when the chirp ends.
                setOnCompletionListener { mp -> mp.release(); model.audioPlayer = null }
                start()
            }
        }
    }
}

private fun sendPushState(channel: WalkieChannel, type: String, sender: String) {
    // Send failures are dropped, and with no open socket nothing is sent.
    try {
        channel.webSocket?.send(channel.serializer.serialize(SocketDataModel(type, sender)))
    } catch (t: Throwable) {
        Result.failure<Unit>(t)
    }
}

/**
 * The private call's push state towards [receiver]: runs PrivatePushCoroutine ("privatePush" on
 * press, "privateUnpush" on release). [completion] is what the compiled callers pass (null).
 */
class PrivateStateTask(
    private val model: WalkieTalkiePrivate_ViewModel,
    private val released: Boolean,
    private val receiver: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PrivatePushCoroutine(model, released, receiver)
}

/**
 * The private call's microphone: records into the view model's audioQueue recorder until it is
 * stopped (isRecording false) or the job is cancelled, each chunk going to [receiver] through
 * sendPrivateAudio. [completion] is what the compiled callers pass (null).
 */
class PrivateReceiverTask(
    private val model: WalkieTalkiePrivate_ViewModel,
    private val receiver: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recorder = model.audioQueue
        // getMinBufferSize is negative on error; coerceAtLeast then gives 16000 / 5 = 3200 bytes,
        // 100 ms of 16-bit mono at 16 kHz.
        val bufferSize = AudioRecord.getMinBufferSize(MIC_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(MIC_SAMPLE_RATE / 5)
        val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, MIC_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        // Kept on the recorder so StopTalkCoroutine can stop and release it.
        recorder.audioRecord = audioRecord
        // Set before the loop; StopTalkCoroutine clears it to end the loop.
        recorder.isRecording = true
        audioRecord.startRecording()
        val buffer = ByteArray(bufferSize)
        // read blocks, so a stop or cancel is noticed only once the current read returns.
        while (recorder.isRecording && scope.isActive) {
            val read = audioRecord.read(buffer, 0, buffer.size)
            // A failed or empty read sends nothing and reads again.
            if (read > 0) sendPrivateAudio(model, buffer.copyOf(read), receiver)
        }
    }
}

/**
 * Clears the private view model's player once its chirp has played: case 0 the private
 * (incoming) player, case 1 the outgoing one.
 */
class PrivateModelListener(
    private val model: WalkieTalkiePrivate_ViewModel,
    private val which: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        player.release()
        // Any value other than 0 clears audioPlayer.
        if (which == 0) model.privateAudioPlayer = null else model.audioPlayer = null
    }
}

/**
 * The private call's press, as UiCallbackLambda launches it in the view model's scope: plays the
 * incoming chirp while [receiver] holds the push, else pushes and records (IncomingChirpPlayer).
 * [completion] is what the compiled caller passes (null).
 */
class StartTalkCoroutine(
    private val model: WalkieTalkiePrivate_ViewModel,
    private val receiver: String,
    completion: Continuation<*>?
) : CoroutineBody<CoroutineScope>() {
    /**
     * this.receiver is the guard; the parameter named receiver is the scope.
     */
    override suspend fun run(receiver: CoroutineScope) = IncomingChirpPlayer(model, this.receiver).play()
}

/**
 * The private call's release: unless the other side holds the push, "privateUnpush" goes out (as
 * the group's WalkieTalkieStopCoroutine does with "unpush"), the recording job is cancelled and
 * the recorder stopped and released. [completion] is what the compiled caller passes (null).
 */
class StopTalkCoroutine(
    private val model: WalkieTalkiePrivate_ViewModel,
    private val receiver: String,
    completion: Continuation<*>?
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        val current = model.pushMessage.value
        // While another guard holds the push, a release does nothing; no push or our own push goes
        // on.
        if (current != null && current != model.dataStore.currentUser.first()) return
        // The unpush runs in the view model's scope and is not awaited.
        CoroutineBuilders.launchJob(ScopeHelpers.scopeOf(model), null, 0, PrivateStateTask(model, true, this.receiver, null), 3)
        model.job?.cancel(null)
        // Errors while stopping or releasing the recorder are caught and dropped.
        try {
            val recorder = model.audioQueue
            // Cleared before stop() so PrivateReceiverTask's loop ends on its next check.
            recorder.isRecording = false
            recorder.audioRecord?.stop()
            recorder.audioRecord?.release()
            recorder.audioRecord = null
        } catch (t: Throwable) {
            Result.failure<Unit>(t)
        }
    }
}
