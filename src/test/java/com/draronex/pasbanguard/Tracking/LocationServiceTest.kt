/*
 * Tests LocationService end to end. Each test starts a CompanyServer from a copy of company.json
 * with IsGuardTrackingEnabled set, logs the guard in, opens home, and captures the first intent
 * home sends to start the service with an action, or to stop it. That intent then drives a
 * ServiceController, and GPS fixes fed through the shadow LocationManager should reach the server,
 * be stored in tbl_tracking while the server is down, or never be asked for when tracking is off.
 * Each test must assign server before tearDown stops it.
 */
package com.draronex.pasbanguard.Tracking

import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLocationManager
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.login
import unnamed.saveUrl

/** The guard's positions sent by LocationService at the settings' interval, kept offline, or not tracked at all. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent
    private lateinit var gps: ShadowLocationManager
    /**
     * Nullable because it is set only when runService runs, so tearDown destroys a service only if
     * one was built.
     */
    private var service: ServiceController<LocationService>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        component = SingletonComponent.of(app)
        gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // With the GPS provider enabled, requests for it are recorded and simulated fixes are
        // delivered.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // Cancels the service's scope, which removes its location updates.
        service?.destroy()
        server.stop()
    }

    /** The stand-in server with the data file's IsGuardTrackingEnabled set to [enabled]. */
    private fun serverWithTracking(enabled: Boolean): CompanyServer {
        // The path is relative to the working directory of the test run. Only
        // SystemSetting.IsGuardTrackingEnabled changes; everything else comes from the file.
        val data = JsonParser.parseString(Files.readString(Path.of("../../stubs/company.json"))).asJsonObject
        data.getAsJsonObject("SystemSetting").addProperty("IsGuardTrackingEnabled", enabled)
        val file = Files.createTempFile("company", ".json")
        Files.writeString(file, data.toString())
        // The copy is deleted when the JVM exits, not when the test ends.
        file.toFile().deleteOnExit()
        // Port 0 lets the server pick a free port, which baseUrl() then reports.
        return CompanyServer.start(0, file)
    }

    /** Logs the guard in and opens home (Main_ViewModel); the first intent with an action sent to or stopping LocationService. */
    private fun logInAndOpenHome(): Pair<String, Intent> {
        runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        // Login must lead to HomeScreen before home is opened.
        assertEquals("HomeScreen", runWithMainLooper {
            val route = CompletableDeferred<String?>()
            login.login("guard", "guard123", false, app) { route.complete(it) }
            route.await()
        })
        // The instance is not kept; creating it is what makes home send the service intent that
        // the loop below waits for.
        AppViewModelFactory(component, app).create(Main_ViewModel::class.java)
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // A stop is checked before a start in each turn. Started intents without an action are
            // consumed and skipped.
            shadowOf(app).nextStoppedService?.let { return "stop" to it }
            shadowOf(app).nextStartedService?.takeIf { it.action != null }?.let { return "start" to it }
            Thread.sleep(10)
        }
        throw AssertionError("LocationService was neither started nor stopped")
    }

    /** Runs LocationService for [intent]. */
    private fun runService(intent: Intent): LocationService {
        // Built with the captured intent so the service sees its action; create and startCommand
        // then run in that order, as in a real start.
        val controller = Robolectric.buildService(LocationService::class.java, intent).create()
        service = controller
        controller.startCommand(0, 1)
        return controller.get()
    }

    /** Turns the main looper until [done] or 60 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * elapsedRealtimeNanos sets how far apart the fixes are; time is the wall clock only.
     */
    private fun fix(latitude: Double, longitude: Double, atSecond: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        altitude = 1200.0
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(atSecond)
    }

    /**
     * Whether the service asks the GPS for updates every 30 s (the home's LocationProvider asks for
     * its own, every 0 s).
     */
    private fun tracking() = gps.getLocationRequests(LocationManager.GPS_PROVIDER).any { it.intervalMillis == 30_000L }

    private fun feed(location: Location) {
        // Idling after each fix lets the listener run before the next fix arrives.
        gps.simulateLocation(location)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun positionsReachTheServerAtTheSettingsInterval() {
        server = serverWithTracking(true)
        val (kind, intent) = logInAndOpenHome()
        assertEquals("start", kind)
        assertEquals("ACTION_START", intent.action)
        assertEquals(LocationService::class.java.name, intent.component?.className)

        runService(intent)
        // IntervalOfSendingGuardPosition is 30 s in the data file.
        waitFor { tracking() }
        assertTrue(tracking())
        feed(fix(35.7001, 51.4001, 100))
        feed(fix(35.7002, 51.4002, 110)) // sooner than the interval: not delivered
        // This fix at 130 s is 30 s after the last delivered one at 100 s, which meets the
        // interval, so it is delivered.
        feed(fix(35.7003, 51.4003, 130))
        waitFor { server.positions("guard").size >= 2 }
        // The extra 200 ms gives a stray upload of the 110 s fix time to arrive, so the
        // two-element check below would catch it.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        // Each fix is uploaded by its own coroutine, so they may arrive in either order.
        val sent = server.positions("guard").sortedBy { it.get("Latitude").asString }
        assertEquals(listOf("35.7001", "35.7003"), sent.map { it.get("Latitude").asString })
        assertEquals(listOf("51.4001", "51.4003"), sent.map { it.get("Longitude").asString })
        // Live uploads keep the given altitude and carry IsOfflineSync false.
        assertTrue(sent.all { it.get("Altitude").asString == "1200.0" && !it.get("IsOfflineSync").asBoolean })
        // Nothing was queued offline while the server answered.
        assertEquals(0, trackingRows().size)
    }

    /**
     * Each row's tracking column holds one position as JSON and is filtered by the guard's user
     * id.
     */
    private fun trackingRows(): List<String> = component.databaseProvider.get().openHelper.readableDatabase
        .query("SELECT tracking FROM tbl_tracking WHERE userId = ?", arrayOf("guard")).use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0)) }
        }

    @Test
    fun withTheServerDownPositionsAreKeptInTbl_tracking() {
        server = serverWithTracking(true)
        val (_, intent) = logInAndOpenHome()
        runService(intent)
        waitFor { tracking() }
        // Stopped only after the service has asked for updates, so the fix arrives while the
        // server cannot be reached.
        server.stop()
        feed(fix(35.7101, 51.4101, 100))
        waitFor { trackingRows().isNotEmpty() }

        // One fix was fed, so single() requires exactly one stored row.
        val row = JsonParser.parseString(trackingRows().single()).asJsonObject
        assertEquals("35.7101", row.get("Latitude").asString)
        assertEquals("51.4101", row.get("Longitude").asString)
        // Rows stored while offline are marked for a later sync.
        assertEquals(true, row.get("IsOfflineSync").asBoolean)
    }

    @Test
    fun withTrackingDisabledTheServiceDoesNotStart() {
        server = serverWithTracking(false)
        val (kind, intent) = logInAndOpenHome()
        // With tracking off, home sends a stop intent instead of a start.
        assertEquals("stop", kind)
        assertEquals(LocationService::class.java.name, intent.component?.className)

        // Even started with ACTION_START, the service stops itself and asks for no updates.
        val running = runService(Intent(app, LocationService::class.java).setAction("ACTION_START"))
        waitFor { shadowOf(running).isStoppedBySelf }
        assertTrue(shadowOf(running).isStoppedBySelf)
        // No 30 s request was made before the service stopped itself.
        assertTrue(!tracking())
    }
}
