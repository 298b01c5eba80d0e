/*
 * Drives the admin inspection-point flow against a CompanyServer started for each test. Every test
 * first logs in through Login_ViewModel. It then either builds AdminInspectionPoint_ViewModel and
 * runs SendPointLocation while feeding simulated GPS fixes, or starts MainActivity and navigates
 * to the AdminPoint route. The server records the requests it gets, so tests check both the stored
 * point and which calls were made. The SingletonComponent built in start is shared by all steps,
 * and its data store holds the server URL and the login token.
 */
package com.draronex.pasbanguard.viewmodel.AdminInspection

import android.app.Application
import android.location.Location
import android.location.LocationManager
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.SendPointLocation
import unnamed.SingletonComponent
import unnamed.login
import unnamed.saveUrl

/** An admin sends the position now as a point's coordinates; a plain guard does not get the screen. */
@RunWith(RobolectricTestRunner::class)
class AdminPointTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent

    @Before
    fun start() {
        // A new server for each test; stop shuts it down after every test.
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        // Grants PermissionSets.api33 up front, so later calls find those permissions already
        // held.
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        component = SingletonComponent.of(app)
        // Retrofit needs a base URL that ends in a slash. The URL is saved before any view model
        // is built.
        runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
    }

    @After
    fun stop() = server.stop()

    private fun logIn(user: String, password: String) {
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        // The login reports its route through a callback, and the deferred turns it into an
        // awaitable value. A null route, from a refused login, fails the assertion below.
        val route = runWithMainLooper {
            val done = CompletableDeferred<String?>()
            login.login(user, password, false, app) { done.complete(it) }
            done.await()
        }
        assertEquals("HomeScreen", route)
    }

    /** The admin's model with the GPS shadow handing [fix] to the location manager's listeners. */
    private fun adminModel(): AdminInspectionPoint_ViewModel {
        logIn("supervisor", "super123")
        return AppViewModelFactory(component, app).create(AdminInspectionPoint_ViewModel::class.java)
    }

    /**
     * The same fix is used for every simulated update. Its latitude and longitude are the values
     * sentPositionBecomesThePointsCoordinates expects on the server.
     */
    private val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7111; longitude = 51.4222; altitude = 1201.0 }

    /** SendPointLocation for the point with [pointId], as the screen's update button runs it; its result. */
    private fun send(model: AdminInspectionPoint_ViewModel, pointId: String): Response<Unit>? {
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return runWithMainLooper {
            val result = CompletableDeferred<Response<Unit>?>()
            kotlinx.coroutines.coroutineScope {
                // SendPointLocation is built with index 0, the point id and a completion callback,
                // then invoked with this scope. It runs on IO so that the loop below can keep
                // feeding fixes until the callback fires.
                launch(Dispatchers.IO) { SendPointLocation(model, 0, pointId, { result.complete(it) }, app)(this) }
                withTimeout(60_000) {
                    while (!result.isCompleted) {
                        // A fix is pushed on the main dispatcher every 20 ms, so a listener that
                        // registers late still gets one. If the send never completes, the 60 s
                        // timeout ends the loop with a TimeoutCancellationException.
                        withContext(Dispatchers.Main) { gps.simulateLocation(fix) }
                        delay(20)
                    }
                }
            }
            result.await()
        }
    }

    @Test
    fun sentPositionBecomesThePointsCoordinates() {
        val model = adminModel()
        assertTrue(send(model, "2")!!.isSuccessful)
        // Entry 0, the same index passed to SendPointLocation, is expected to be false once the
        // send is over.
        assertEquals(false, model.eventChannel[0])
        // Home is reloaded through the repository, so the coordinates are checked as the server
        // hands them back, not as they were sent.
        val home = runWithMainLooper { component.repositoryProvider.get().getHome() }.data!!.body()!!
        val point = home.InspectionPoints.single { it.Id == 2 }
        assertEquals("35.7111" to "51.4222", point.Latitude to point.Longitude)
        assertEquals("35.7111", server.point(2).get("Latitude").asString)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndThePointKept() {
        val model = adminModel()
        val store = component.dataStoreProvider.get()
        val before = runWithMainLooper { store.tokenFlow.first() }
        // Makes the server reject the supervisor's current access token. The send then returns
        // null, point 2 keeps its latitude 35.7012, and the stored token changes because a refresh
        // took place.
        server.expireAccessTokens("supervisor")
        assertNull(send(model, "2"))
        assertEquals(false, model.eventChannel[0])
        assertEquals("35.7012", server.point(2).get("Latitude").asString)
        assertNotEquals(before, runWithMainLooper { store.tokenFlow.first() })
    }

    private fun routeAfterOpeningAdminPoint(): String? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each wait has its own 60 s wall-clock deadline. The looper is idled in 100 ms slices so
        // that coroutine and navigation work moves on between checks.
        var deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (activity.navController.currentDestination?.route == "HomeScreen") break
            Thread.sleep(50)
        }
        activity.navController.navigate("AdminPoint")
        deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Stops waiting as soon as the screen has left AdminPoint, as for a guard, or a
            // point-list request has been recorded, as for an admin.
            if (activity.navController.currentDestination?.route != "AdminPoint" || server.received("/api/inspection-point/get-list").isNotEmpty()) break
            Thread.sleep(50)
        }
        return activity.navController.currentDestination?.route
    }

    @Test
    fun onlyAnAdminGetsTheScreen() {
        logIn("guard", "guard123")
        assertEquals("HomeScreen", routeAfterOpeningAdminPoint())
        // Leaving the screen shows the admin_access string as a toast. No list request was
        // recorded, so the screen loaded nothing before it left.
        assertEquals(app.getString(com.draronex.pasbanguard.R.string.admin_access), ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("/api/inspection-point/get-list").isEmpty())
    }

    @Test
    fun anAdminGetsTheScreenWithThePoints() {
        logIn("supervisor", "super123")
        assertEquals("AdminPoint", routeAfterOpeningAdminPoint())
        // Exactly one list request carries the supervisor's login.
        assertEquals(1, server.received("/api/inspection-point/get-list", "supervisor").size)
    }
}
