/*
 * Sends a private push or unpush message over the walkie-talkie socket, from the current user to
 * the receiver. In inspection mode it stops playback, waits a second and sends the unpush.
 * Otherwise it sends the push and plays the outgoing chirp.
 */
package unnamed

import android.media.MediaPlayer
import com.draronex.pasbanguard.R
import unnamed.WalkieChannel as SocketClient

import com.draronex.pasbanguard.WalkieTalkie.server.SocketDataModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun PrivatePushCoroutine(model: WalkieTalkiePrivate_ViewModel, isInspectionMode: Boolean, receiver: String) {
    if (isInspectionMode) {
        model.stopPlayer()
        delay(1000L)
        val socket = model.getChannel()
        val sender = model.dataStore.currentUser.first().orEmpty()
        sendPrivate(socket, "privateUnpush", sender, receiver)
    } else {
        val socket = model.getChannel()
        val sender = model.dataStore.currentUser.first().orEmpty()
        sendPrivate(socket, "privatePush", sender, receiver)

        model.stopPlayer()
        model.audioPlayer = MediaPlayer.create(model.application, R.raw.chirp_outgoing).apply {
            // The listener releases the player and clears the field, so a finished chirp leaves no
            // player behind.
            setOnCompletionListener { mp -> mp.release(); model.audioPlayer = null }
            start()
        }
    }
}

private fun sendPrivate(socket: SocketClient, type: String, sender: String, receiver: String) {
    try {
        val webSocket = socket.webSocket
        // With no open socket the message is dropped. Any exception from serializing or sending is
        // caught and goes no further.
        if (webSocket != null) {
            val message = SocketDataModel(type, sender, receiver)
            val jsonMessage = socket.serializer.serialize(message)
            webSocket.send(jsonMessage)
        }
    } catch (t: Throwable) {
        Result.failure<Unit>(t)
    }
}
