package unnamed

import com.draronex.pasbanguard.WalkieTalkie.server.SocketDataModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel

private suspend fun AudioSendLoop(viewModel: WalkieTalkie_ViewModel, audioBytes: ByteArray) {
    val socketManager = viewModel.getChannel()
    val base64 = viewModel.gson.toJson(audioBytes)
    val sender = UiHelpers.firstElement(viewModel.dataStore.senderFlow)
    // Any exception from serializing or sending is swallowed, and when webSocket is null nothing
    // is sent and nothing is reported.
    runCatching {
        socketManager.webSocket?.send(
            socketManager.gson.toJson(
                SocketDataModel(
                    event = "audio",
                    data = base64,
                    sender = sender
                )
            )
        )
    }
}
