package unnamed

import android.content.Context
import com.draronex.pasbanguard.R
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.URI

/**
 * What a walkie-talkie channel tells its view model: the socket opened (onForeground), a text
 * frame came in (onMessage), the socket closed (onBackground), or it failed (release).
 */
interface WalkieListener {
    fun onForeground()

    fun onMessage(message: String)

    fun onBackground()

    fun release()
}

/** Turns a SocketDataModel (or any message) into the JSON text the relay expects. */
class MessageSerializer(private val gson: Gson) {
    fun serialize(message: Any): String = gson.toJson(message)
}

/** The private call's name for its channel: what DispatchFunction connects once the microphone
 * permission is granted. */
interface VoiceSocketClient {
    fun connect(uri: URI, listener: ConnectionListener)
}

/** The private call's connection events, each handed on to its view model; [which] is the
 * compiled lambda's case number. */
class ConnectionListener(model: WalkieListener, private val which: Int) : WalkieListener by model

/**
 * The walkie-talkie's WebSocket to the voice relay, through OkHttp. Every message is a
 * SocketDataModel sent as Gson JSON; the text frames that come back go to [listener].
 */
class WalkieChannel(private val listener: WalkieListener) : VoiceSocketClient {
    val gson = Gson()
    val serializer = MessageSerializer(gson)

    /** The open socket, null before connect and after close or failure. */
    @Volatile
    var webSocket: WebSocket? = null

    /** The same socket under the name the private call's senders use. */
    val session: WebSocket? get() = webSocket

    private val client = OkHttpClient()

    /** Opens the socket to [url] (ws://, wss://, http:// or https://), closing an earlier one. */
    fun connect(url: String) = open(url, listener)

    /** Opens the socket to [uri], its events going to [listener]. */
    override fun connect(uri: URI, listener: ConnectionListener) = open(uri.toString(), listener)

    private fun open(url: String, events: WalkieListener) {
        webSocket?.close(1000, null)
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), Events(events))
    }

    /** Closes the socket; a closed channel sends nothing until connect is called again. */
    fun play() {
        webSocket?.close(1000, null)
        webSocket = null
    }

    private fun forget(socket: WebSocket) {
        if (webSocket === socket) webSocket = null
    }

    private inner class Events(private val listener: WalkieListener) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = listener.onForeground()

        override fun onMessage(webSocket: WebSocket, text: String) = listener.onMessage(text)

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            forget(webSocket)
            listener.onBackground()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            forget(webSocket)
            listener.onBackground()
            listener.release()
        }
    }
}

/**
 * The voice relay's address, for the group channel and the private call: the JVM property
 * voice.relay.url when set (the tests and the start command set it to the stand-in relay), else
 * the string resource voice_relay_url.
 */
fun voiceRelayUrl(context: Context): String =
    System.getProperty("voice.relay.url") ?: context.getString(R.string.voice_relay_url)

/** The group view model's lazy channel: [which] is the compiled lambda's case number. */
class WalkieChannelInitializer(private val listener: WalkieListener, private val which: Int) : () -> WalkieChannel {
    override fun invoke(): WalkieChannel = WalkieChannel(listener)
}

/** The private-call view model's lazy channel: [which] is the compiled lambda's case number. */
class PrivateChannelInitializer(private val listener: WalkieListener, private val which: Int) : () -> WalkieChannel {
    override fun invoke(): WalkieChannel = WalkieChannel(listener)
}
