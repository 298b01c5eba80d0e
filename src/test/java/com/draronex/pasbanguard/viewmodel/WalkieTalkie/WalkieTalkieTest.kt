/*
 * Exercises the group walkie-talkie and the private call against a VoiceRelay on a free port,
 * whose URL is passed through a system property. The other guards are Peer WebSocket clients that
 * record every JSON message they receive. Peers send messages with a type, data, sender and an
 * optional recipient. The shadow microphone fills each read with bytes counting 0 to 99 over and
 * over, taking 20 ms per read. Audio written to any AudioTrack is collected in played, so the
 * tests can check both what the app sends and what it plays. The tests drive the models and
 * navigation directly and poll the main looper with waitFor, which fails with the awaited step
 * named after 60 s. Cleanup destroys the activity, closes the peers, shuts the relay down and
 * undoes each static hook set in setup.
 */
package com.draronex.pasbanguard.viewmodel.WalkieTalkie

import android.app.Application
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.VoiceRelay
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.PrivateCallAction
import unnamed.SingletonComponent
import unnamed.StartTalkCoroutine
import unnamed.StopTalkCoroutine
import unnamed.ViewCallbackLambda
import unnamed.onTalkPermissionResult
import unnamed.saveUrl
import unnamed.saveUsername
import unnamed.walkieTalkieCoroutine
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** The group channel and the private call through the stand-in voice relay. */
@RunWith(RobolectricTestRunner::class)
class WalkieTalkieTest {
    private lateinit var relay: VoiceRelay
    private lateinit var app: Application
    private lateinit var factory: AppViewModelFactory
    private val peers = mutableListOf<Peer>()
    private var activityController: ActivityController<MainActivity>? = null
    /**
     * Written from the audio listener and read by the test thread, hence a copy-on-write list.
     */
    private val played = CopyOnWriteArrayList<Byte>()
    private val playedListener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAll(data.toList()) }

    /** Another guard on the relay: a plain WebSocket client that keeps what it is sent. */
    private inner class Peer(val name: String) : WebSocketClient(URI(relay.url())) {
        /**
         * Messages arrive on the client's own thread while the test reads the list, hence a
         * copy-on-write list.
         */
        val received = CopyOnWriteArrayList<JsonObject>()
        override fun onOpen(handshake: ServerHandshake) {}
        override fun onMessage(message: String) { received.add(Gson().fromJson(message, JsonObject::class.java)) }
        override fun onClose(code: Int, reason: String, remote: Boolean) {}
        override fun onError(ex: Exception) {}

        fun sendMessage(type: String, data: String, to: String? = null) {
            // A null recipient is removed from the map, so group messages carry only type, data
            // and sender.
            send(Gson().toJson(mapOf("type" to type, "data" to data, "to" to to, "sender" to name).filterValues { it != null }))
        }

        /**
         * Returns the received messages of one type, in arrival order.
         */
        fun of(type: String) = received.filter { it["type"].asString == type }
    }

    @Before
    fun start() {
        relay = VoiceRelay.start(0)
        // The relay's URL is published before any model is built in the tests.
        System.setProperty("voice.relay.url", relay.url())
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        val component = SingletonComponent.of(app)
        runBlocking {
            // The saved name is the sender every peer assertion expects from this device.
            component.dataStoreProvider.get().saveUsername("guard")
            component.dataStoreProvider.get().saveUrl("http://127.0.0.1:9")
        }
        factory = AppViewModelFactory(component, app)
        // The device: a microphone that hears 20 ms frames of a known pattern, a speaker and the chirps' player.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                // Byte i of each read is i mod 100, so indices 0 to 99 hold 0 to 99 and index 100
                // starts again at 0; the audio assertion rebuilds this pattern.
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = (i % 100).toByte()
                return sizeInBytes
            }
        })
        ShadowAudioTrack.addAudioDataListener(playedListener)
        // Every media file reports a duration of 100 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun stop() {
        // The private call's ring animation runs for ever: the activity goes before the next test.
        activityController?.pause()?.stop()?.destroy()
        peers.forEach { it.closeBlocking() }
        relay.shutdown()
        System.clearProperty("voice.relay.url")
        ShadowAudioRecord.clearSource()
        ShadowAudioTrack.removeAudioDataListener(playedListener)
    }

    /**
     * Fails the test if the socket does not connect within 5 s; connected peers are kept so stop
     * can close them.
     */
    private fun peer(name: String) = Peer(name).also { assertTrue(it.connectBlocking(5, TimeUnit.SECONDS)); peers.add(it) }

    /** Turns the main looper until [done] holds (60 s at most). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            // Unlike the other test classes' loops, a timeout here fails at once with the awaited
            // step named.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /**
     * A single-pointer touch at the origin, with down time and event time both 0.
     */
    private fun touch(action: Int) = MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0)

    @Test
    fun pushToTalkReachesTheOtherGuardsOfTheGroup() {
        val model = factory.create(WalkieTalkie_ViewModel::class.java)
        runBlocking { model.walkieTalkieCoroutine() }
        waitFor("the channel to open") { model.isForeground.value }
        val night = peer("night")
        // The peer's unpush is expected to make the relay list it as a user, which the model's
        // user list then shows.
        night.sendMessage("unpush", "night")
        waitFor("night in the users list") { model.usersState.value == listOf("night") }

        // The push-to-talk button (ViewCallbackLambda case 19): press, talk, release.
        val pressed = mutableStateOf(false)
        // The handler must return true for each event to consume it, and must set pressed while
        // the button is held.
        val button = ViewCallbackLambda(19, pressed, model)
        assertEquals(true, button.invoke(touch(MotionEvent.ACTION_DOWN)))
        assertTrue(pressed.value)
        // At 20 ms per microphone read, waiting for at least three audio frames shows audio kept
        // flowing before the release.
        waitFor("push and audio") { night.of("push").isNotEmpty() && night.of("audio").size >= 3 }
        assertEquals(true, button.invoke(touch(MotionEvent.ACTION_UP)))
        waitFor("unpush") { night.of("unpush").isNotEmpty() }

        assertEquals("guard", night.of("push").single()["data"].asString)
        val frame = night.of("audio").first()
        assertEquals("guard", frame["sender"].asString)
        val bytes = Gson().fromJson(frame["data"].asString, ByteArray::class.java)
        // The expected bytes are i mod 100 over the frame's length, so the first frame must begin
        // at the start of a microphone read.
        assertArrayEquals(ByteArray(bytes.size) { (it % 100).toByte() }, bytes)
        assertEquals(listOf("guard", "night"), night.of("usersList").last()["users"].asJsonArray.map { it.asString })
        waitFor("guard in its own users list") { model.usersState.value == listOf("guard", "night") }
        // A press that the system cancels, not releases, stops the talk too.
        val unpushes = night.of("unpush").size
        assertEquals(true, button.invoke(touch(MotionEvent.ACTION_DOWN)))
        waitFor("the second push") { night.of("push").size == 2 }
        assertEquals(true, button.invoke(touch(MotionEvent.ACTION_CANCEL)))
        assertFalse(pressed.value)
        waitFor("the second unpush") { night.of("unpush").size == unpushes + 1 }

        // Night talks back: the push shows who talks and the audio reaches the speaker.
        night.sendMessage("push", "night")
        // Audio data travels as a byte array serialised to JSON, the same form the app's own
        // frames are decoded from above.
        night.sendMessage("audio", Gson().toJson(byteArrayOf(7, 8, 9)))
        waitFor("night's push") { model.pushMessage.value == "night" }
        // played holds every byte written to any AudioTrack in this test, so it must contain 7, 8,
        // 9 and nothing else.
        waitFor("night's audio played") { played.toList() == listOf<Byte>(7, 8, 9) }
        night.sendMessage("unpush", "night")
        waitFor("night's unpush") { model.pushMessage.value == null }
    }

    @Test
    fun aPrivateCallReachesOnlyItsAddressee() {
        val bob = peer("bob")
        val carol = peer("carol")
        bob.sendMessage("unpush", "bob")
        carol.sendMessage("unpush", "carol")
        // Both peers must be listed by the relay, in this order, before the call starts.
        waitFor("bob and carol on the relay") { relay.users() == listOf("bob", "carol") }

        val model = factory.create(WalkieTalkiePrivate_ViewModel::class.java)
        // Reporting the talk permission as granted is expected to connect the call.
        onTalkPermissionResult(model, true)
        waitFor("the call to connect") { model.isForeground.value }
        assertTrue(model.isActive.value)

        // Press and release of the talk button on WalkieTalkiePv/bob.
        model.viewModelScope.launch { StartTalkCoroutine(model, "bob", null).run(this) }
        waitFor("push and audio to bob") { bob.of("privatePush").isNotEmpty() && bob.of("privateAudio").size >= 3 }
        model.viewModelScope.launch { StopTalkCoroutine(model, "bob", null).run(this) }
        waitFor("unpush to bob") { bob.of("privateUnpush").isNotEmpty() }

        assertEquals("guard", bob.of("privatePush").single()["data"].asString)
        val frame = bob.of("privateAudio").first()
        assertEquals("guard", frame["sender"].asString)
        assertNotNull(Gson().fromJson(frame["data"].asString, ByteArray::class.java))
        // Carol must receive no message whose type starts with "private".
        assertEquals(emptyList<JsonObject>(), carol.received.filter { it["type"].asString.startsWith("private") })

        // Bob answers privately: his audio reaches the call's speaker.
        bob.sendMessage("privateAudio", Gson().toJson(byteArrayOf(4, 5)), to = "guard")
        waitFor("bob's audio played") { played.toList() == listOf<Byte>(4, 5) }
    }

    @Test
    fun theGroupListOpensAPrivateCallButNotWithOneself() {
        // The controller is kept so that stop can pause, stop and destroy the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { activityController = it }
        val activity = controller.get()
        waitFor("the home screen") { activity.navController.currentDestination?.route == "HomeScreen" }
        activity.navController.navigate("WalkieTalkie")
        waitFor("the walkie-talkie screen") { activity.navController.currentDestination?.route == "WalkieTalkie" }

        val ownName = mutableStateOf<String?>("guard")
        // Calling one's own name must stay on WalkieTalkie and show exactly one toast.
        PrivateCallAction(activity, ownName, activity.navController, "guard").invoke()
        assertEquals("WalkieTalkie", activity.navController.currentDestination?.route)
        assertEquals(1, ShadowToast.shownToastCount())

        PrivateCallAction(activity, ownName, activity.navController, "night").invoke()
        waitFor("the private call") { activity.navController.currentDestination?.route == "WalkieTalkiePv/{username}" }
        // The addressee travels as the username argument of the private-call route.
        assertEquals("night", activity.navController.currentBackStackEntry?.arguments?.getString("username"))
    }
}
