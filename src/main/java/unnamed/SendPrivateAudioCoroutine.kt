package unnamed

import com.draronex.pasbanguard.WalkieTalkie.server.SocketDataModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel
import kotlinx.coroutines.flow.first

suspend fun sendPrivateAudio(viewModel: WalkieTalkiePrivate_ViewModel, audioBytes: ByteArray, recipient: String) {
    val channel = viewModel.getChannel()
    // The audio bytes are serialized to JSON by the view model's Gson before being wrapped in the
    // message.
    val encodedData = viewModel.gson.toJson(audioBytes)
    val sender = viewModel.dataStore.senderFlow.first()
    try {
        val session = channel.session
        // With no open session the message is dropped without error.
        if (session != null) {
            session.send(channel.gson.toJson(SocketDataModel("privateAudio", encodedData, recipient, sender)))
        }
    } catch (e: Throwable) {
        // Send failures are ignored
    }
}

/**
 * What the private call's audio callback launches in the view model's scope: sends [audio] to
 * [recipient] through sendPrivateAudio. [completion] is what the compiled caller passes (null).
 */
class SendPrivateAudioCoroutine(
    private val viewModel: WalkieTalkiePrivate_ViewModel,
    private val audio: ByteArray,
    private val recipient: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendPrivateAudio(viewModel, audio, recipient)
}
