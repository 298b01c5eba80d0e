/*
 * Tests Envent_ViewModel's event report form against a CompanyServer. Setup logs the guard in,
 * builds the model and clears the three shared attachment paths. Each test then sets a title, a
 * description and a file path and presses send through SendEventClick. send() idles the main
 * looper and feeds GPS fixes until the model's sending flag drops. Tests then read what the server
 * received, the latest toast and tbl_message, where queued events are stored. The connectivity
 * shadow sets online or offline, and only tests that need navigation start MainActivity, which
 * stop tears down.
 */
package com.draronex.pasbanguard.viewmodel.Events

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.AttachmentPaths
import unnamed.EventDevices
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.EventActionClick
import unnamed.SendEventClick
import unnamed.StopRecordingClick
import unnamed.SubmitEventClick
import unnamed.login
import unnamed.saveUrl
import unnamed.sending

/** The event report form sends a title, a description, the position and the picked photo, video or sound, or queues it offline. */
@RunWith(RobolectricTestRunner::class)
class EventReportTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent
    private lateinit var model: Envent_ViewModel
    private val title = mutableStateOf("")
    private val description = mutableStateOf("")
    /**
     * The fix fed during sends; its latitude 35.7003 is what sendsWithFile expects in the
     * request's Latitude field.
     */
    private val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7003; longitude = 51.4005; altitude = 1190.0 }

    @Before
    fun logIn() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        component = SingletonComponent.of(app)
        val store = component.dataStoreProvider.get()
        // The setting IsEventGpsEnabled asks for the position: the default level, the fused provider (stubs.FusedLocationStandIn).
        runWithMainLooper { store.saveUrl(server.baseUrl() + "/") }
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        assertEquals("HomeScreen", runWithMainLooper {
            val route = CompletableDeferred<String?>()
            login.login("guard", "guard123", false, app) { route.complete(it) }
            route.await()
        })
        model = AppViewModelFactory(component, app).create(Envent_ViewModel::class.java)
        // The attachment paths outlive a single test, so each test begins with all three empty.
        listOf(AttachmentPaths.imagePath, AttachmentPaths.videoPath, AttachmentPaths.audioPath).forEach { it.value = "" }
    }

    /**
     * Set only by home(); it stays null when a test never starts the activity.
     */
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The activity is closed here, so that nothing of its screens runs on into the next test.
        screen?.pause()?.stop()?.destroy()
        // Idles after destroy so the activity's queued work runs before the server is stopped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.stop()
    }

    private fun network(online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // A new capabilities object has no transport. Wi-Fi is added only for the online case, so
        // the offline case reports none.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The form's send button, then the main looper turns (with GPS fixes) until the send is over. */
    private fun send() {
        // Starts the send. The loop below runs until model.sending turns false or 60 s pass.
        SendEventClick(model, NavHostController(app), app, title, description).invoke()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val deadline = System.currentTimeMillis() + 60_000
        while (model.sending.value && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A new copy of the fix is sent on each turn.
            locations.simulateLocation(Location(gps))
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun queued(): Int = component.databaseProvider.get().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM tbl_message WHERE user_Id = ?", arrayOf("guard")).use { it.moveToFirst(); it.getInt(0) }

    private fun sendsWithFile(path: androidx.compose.runtime.MutableState<String>, file: File, type: String) {
        network(online = true)
        path.value = file.path
        title.value = "Broken gate"
        description.value = "The north gate does not lock."
        send()
        // single() fails if the event was posted twice or not at all.
        val event = server.received("/api/event/add", "guard").single()
        assertEquals("Broken gate", event.field("Title"))
        assertEquals("The north gate does not lock.", event.field("Description"))
        assertEquals("35.7003", event.field("Latitude"))
        // The file goes as the part Files[0].File and must match the local file byte for byte. Its
        // EventFileType is "1" for the photo, "2" for the video and "3" for the sound in these
        // tests.
        assertArrayEquals(file.readBytes(), event.file("Files[0].File").bytes())
        assertEquals(type, event.field("Files[0].EventFileType"))
        assertEquals(app.getString(R.string.event_success), ShadowToast.getTextOfLatestToast())
        // A successful send clears the title and the path that was used.
        assertEquals("" to "", title.value to path.value)
        assertEquals(0, queued())
    }

    @Test
    fun aPhotoEventReachesTheServer() = sendsWithFile(AttachmentPaths.imagePath, EventDevices.takePicture(app), "1")

    @Test
    fun aRecordingFromAudioScreenIsSent() {
        val host = home().navController
        // Opens the form, then the audio screen, idling three 100 ms slices after each navigation.
        for (route in listOf("MessageScreen", "AudioScreen")) {
            host.navigate(route)
            repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        }
        // Record, stop, save and close: back on the form with the sound picked.
        EventActionClick(model, app, 1).invoke()
        StopRecordingClick(model, 0).invoke()
        SubmitEventClick(model, host, app).invoke()
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        // Submitting returns to the form with the recording's path in audioPath, and that file is
        // then sent like any other.
        assertEquals("MessageScreen", host.currentDestination?.route)
        sendsWithFile(AttachmentPaths.audioPath, File(AttachmentPaths.audioPath.value), "3")
    }

    @Test
    fun aVideoEventReachesTheServer() =
        sendsWithFile(AttachmentPaths.videoPath, EventDevices.recordVideo(File(app.cacheDir, "VID_test.mp4")), "2")

    private fun home(): MainActivity {
        // The controller is kept in screen so that stop can pause, stop and destroy the activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (activity.navController.currentDestination?.route == "HomeScreen") break
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun theReportsRoutesOpen() {
        val activity = home()
        // Each report route is opened in turn and must be the current destination after five idle
        // slices.
        for (route in listOf("MessageScreen", "CameraPage", "AudioScreen", "VideoScreen")) {
            activity.navController.navigate(route)
            repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
            assertEquals(route, activity.navController.currentDestination?.route)
        }
    }

    @Test
    fun offlineTheEventIsQueued() {
        network(online = false)
        AttachmentPaths.imagePath.value = EventDevices.takePicture(app).path
        title.value = "Window open"
        send()
        val deadline = System.currentTimeMillis() + 60_000
        // Waits up to 60 s for the queued row to appear.
        while (queued() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(1, queued())
        // Nothing reached the event endpoint, and the toast is event_save_db.
        assertTrue(server.received("/api/event/add").isEmpty())
        assertEquals(app.getString(R.string.event_save_db), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFileOverTheServersLimitIsRefused() {
        network(online = true)
        // The stand-in's GuardEventMaxFileSize is 10 MB.
        val big = File(app.cacheDir, "IMG_big.jpg").apply { writeBytes(ByteArray(11 shl 20)) }
        AttachmentPaths.imagePath.value = big.path
        title.value = "Fence"
        send()
        // The refusal toast is compared with this literal text rather than a resource string.
        assertEquals("\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0646\u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062c\u0645 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f",
            ShadowToast.getTextOfLatestToast())
        // The refused send keeps the title and the path as they were and queues nothing.
        assertEquals("Fence" to big.path, title.value to AttachmentPaths.imagePath.value)
        assertEquals(0, queued())
    }

    @Test
    fun anEmptyTitleIsRefused() {
        network(online = true)
        AttachmentPaths.imagePath.value = EventDevices.takePicture(app).path
        // A title of only spaces is refused with empty_title, and no request is made and nothing
        // is queued.
        title.value = "  "
        send()
        assertEquals(app.getString(R.string.empty_title), ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("/api/event/add").isEmpty())
        assertEquals(0, queued())
    }
}
