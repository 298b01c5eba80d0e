package unnamed

import com.draronex.pasbanguard.WalkieTalkie.server.SocketDataModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun AudioSendLoop(viewModel: WalkieTalkie_ViewModel, audioBytes: ByteArray) {
    val socketManager = viewModel.getChannel()
    val base64 = viewModel.gson.toJson(audioBytes)
    val sender = viewModel.dataStore.senderFlow.first()
    // Any exception from serializing or sending is swallowed, and when webSocket is null nothing
    // is sent and nothing is reported.
    runCatching {
        socketManager.webSocket?.send(
            socketManager.gson.toJson(
                SocketDataModel(
                    type = "audio",
                    data = base64,
                    sender = sender
                )
            )
        )
    }
}

/** Microphone format of push-to-talk: 16 kHz mono 16-bit PCM. */
private const val SAMPLE_RATE = 16000

/**
 * Push-to-talk press: while another user holds the push nothing is recorded. Otherwise the push
 * is sent (PushStateTask with false; the release sends it with true), and the microphone records
 * into the view model's job until WalkieTalkieStopCoroutine stops it, each chunk going out
 * through AudioSendLoop.
 */
suspend fun PushToTalkStart(viewModel: WalkieTalkie_ViewModel, scope: CoroutineScope) {
    val current = viewModel.pushMessage.value
    if (current != null && current != viewModel.dataStore.currentUser.first()) return
    scope.launch(block = PushStateTask(viewModel, false, null))
    val recorder = viewModel.audioQueue
    val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
    recorder.audioRecord = audioRecord
    recorder.isRecording = true
    audioRecord.startRecording()
    viewModel.job = scope.launch(Dispatchers.IO) {
        val buffer = ByteArray(bufferSize)
        while (recorder.isRecording) {
            val read = audioRecord.read(buffer, 0, buffer.size)
            // A failed or empty read sends nothing and reads again.
            if (read > 0) AudioSendLoop(viewModel, buffer.copyOf(read))
        }
    }
}

/**
 * What the walkie-talkie button launches in the view model's scope on press: runs
 * PushToTalkStart in the launched coroutine's scope. [completion] is what the compiled caller
 * passes (null); launch gives the coroutine its own.
 */
class PushToTalkStartTask(
    private val viewModel: WalkieTalkie_ViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PushToTalkStart(viewModel, scope)
}
