/*
 * Drives the inspection-line flow from start to end under Robolectric, against a local server.
 * Before each test a guard is logged in, GPS is enabled and Wi-Fi is switched on. View models come
 * from AppViewModelFactory over one shared SingletonComponent. checkInAtPointFour submits a point
 * inspection and feeds GPS fixes until the repository reports a started line. stopTheStartedLine
 * taps that line through the home view model, confirms the stop and returns the result passed to
 * the confirm callback. The tests then read back started lines, locally kept stops and the
 * requests the server recorded, so the stop tests depend on the check-in running first.
 */
package com.draronex.pasbanguard.viewmodel.Inspection

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.DataBases.Data.InspectionLineWithItems
import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity
import com.draronex.pasbanguard.data.HomeData.InspectionPointTask
import com.draronex.pasbanguard.data.HomeData.InspectionPointTaskWithId
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.InspectionFetchCoroutine
import unnamed.InspectionViewModel2
import unnamed.LineConfirmResult
import unnamed.SingletonComponent
import unnamed.SuccessStatus
import unnamed.ViewCallbackLambda

/** The inspection lines: a check-in at a line's start point starts it; a confirmed stop reaches the server or tbl_StopStartedInspectionLine. */
@RunWith(RobolectricTestRunner::class)
class InspectionLineTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    /**
     * Built from the application, so the tests read through the same providers that the view
     * models write through.
     */
    private lateinit var component: SingletonComponent

    @Before
    fun start() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        component = SingletonComponent.of(app)
        // Setup fails at once if the guard's login does not end on HomeScreen, instead of every
        // test failing later.
        assertEquals("HomeScreen", logInGuard(app, server))
        // The GPS provider is enabled so that the fixes simulated in checkInAtPointFour are
        // delivered.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        network(wifi = true)
    }

    @After
    fun stop() = server.stop()

    /**
     * Replaces the active network's capabilities. With wifi true they carry only the Wi-Fi
     * transport; with false they carry none, and the offline test relies on that.
     */
    private fun network(wifi: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * Builds each view model straight from the factory, outside any activity or back stack.
     */
    private fun <T> model(type: Class<T>) where T : androidx.lifecycle.ViewModel = AppViewModelFactory(component, app).create(type)

    /**
     * Takes only the first emission of the started-line flow: a snapshot at the time of the call,
     * not a live view.
     */
    private fun startedLines() = runWithMainLooper { component.inspectionLineRepositoryProvider.get().startedLines().first() }

    /** The Server room point (4, where line 2 "Inner check" starts) inspected as its screen sends it. */
    private fun checkInAtPointFour() {
        val model = model(InspectionViewModel::class.java)
        // A single task under point 4 whose value is "1". The other positional fields are fixed
        // test values.
        val tasks = listOf(InspectionPointTaskWithId("4", "Server room", true, listOf(InspectionPointTask("", 3, 41, 4, 3, "", 4, 3, "IT", "Door closed", value = "1"))))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4 }
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        runWithMainLooper {
            // The callback only signals that the submit finished; its value is never checked.
            val result = CompletableDeferred<Any?>()
            // Called on the main dispatcher. The callback completes result.
            withContext(Dispatchers.Main) { model.submitWithLocationCheck(app, tasks, true, "4", "") { result.complete(it) } }
            withTimeout(60_000) {
                // Keeps looping until the callback has fired and a started line also exists.
                // Because it waits on both, neither event ends the loop early, whichever comes
                // first.
                while (!result.isCompleted || component.inspectionLineRepositoryProvider.get().startedLines().first().isEmpty()) {
                    // A fresh fix every 20 ms keeps the location check supplied however long it
                    // waits. withTimeout fails the test after 60 s.
                    withContext(Dispatchers.Main) { gps.simulateLocation(fix) }
                    delay(20)
                }
            }
        }
    }

    /** HomeScreen's tap on the started line (ViewCallbackLambda case 17), then the dialog's confirm (InspectionFetchCoroutine). */
    private fun stopTheStartedLine(): Any? {
        val home = model(Main_ViewModel::class.java)
        // Starts at 0. It is handed to the tap handler, and its value is later passed to
        // InspectionFetchCoroutine.
        val selected = mutableIntStateOf(0)
        // single() fails unless exactly one line is started, so this call must follow a check-in.
        val line = startedLines().single()
        runWithMainLooper { withContext(Dispatchers.Main) { ViewCallbackLambda(17, home, selected).invoke(line) } }
        // The tap must have set the confirm-dialog state to shown before the confirm is run.
        assertTrue(InspectionViewModel2.lineConfirmState.value.show)
        return runWithMainLooper {
            val answer = CompletableDeferred<Any?>()
            @Suppress("UNCHECKED_CAST")
            home.viewModelScope.launch(block = InspectionFetchCoroutine(selected.intValue, home, null, { answer.complete(it) }, false) as suspend CoroutineScope.() -> Unit)
            // Returns whatever the callback passed; the tests compare it with SuccessStatus.
            withTimeout(60_000) { answer.await() }
        }
    }

    /**
     * Reads one page of up to 100 kept stops from offset 0, which is enough to see every row these
     * tests create.
     */
    private fun keptStops(): List<StopsOfStartedLineEntity> = runWithMainLooper {
        @Suppress("UNCHECKED_CAST")
        component.localRepositoryProvider.get().getStopStartedLinePage(100, 0).first() as List<StopsOfStartedLineEntity>
    }

    @Test
    fun theLineListShowsTheServersLinesWithTheirPoints() {
        val model = model(InspectionViewModel::class.java)
        // Waits for the text flow to hold two entries, then casts each one to
        // InspectionLineWithItems.
        val lines = runWithMainLooper { withTimeout(60_000) { model.textFlow.first { it.size == 2 } } }.map { it as InspectionLineWithItems }
        // Sorting by id makes the check independent of the order in which the flow lists the
        // lines.
        assertEquals(listOf("Night round", "Inner check"), lines.sortedBy { it.line.id }.map { it.line.title })
        assertEquals(2, lines.single { it.line.id == 1 }.items.size)
    }

    @Test
    fun aCheckInAtTheStartPointStartsTheLine() {
        checkInAtPointFour()
        val line = startedLines().single()
        assertEquals(2, line.InspectionLineId)
        assertEquals("Inner check", line.InspectionLineTitle)
    }

    /** Point 1 starts line 1 and ends line 2: its inspection starts the one and ends the other. */
    @Test
    fun anInspectionEndsTheLineThatEndsAtItsPoint() {
        val model = model(InspectionViewModel::class.java)
        runWithMainLooper { model.newLog(4); model.newLog(1) }
        assertEquals(listOf(1), startedLines().map { it.InspectionLineId })
    }

    @Test
    fun onlineTheStopReachesTheServer() {
        checkInAtPointFour()
        assertEquals(SuccessStatus, stopTheStartedLine())
        val sent = server.received("/api/inspection-line/stop-line-inspection", "guard").single()
        assertEquals(2, sent.json().asJsonObject.get("InspectionLineId").asInt)
        // Once the server has taken the stop, the line is no longer started and nothing is kept
        // for a later sync.
        assertTrue(startedLines().isEmpty())
        assertTrue(keptStops().isEmpty())
    }

    @Test
    fun offlineTheStopIsKeptForTheSync() {
        // Switched off before the check-in, so the whole flow runs without Wi-Fi.
        network(wifi = false)
        checkInAtPointFour()
        assertEquals(SuccessStatus, stopTheStartedLine())
        // No stop request reaches the server under any user.
        assertTrue(server.received("/api/inspection-line/stop-line-inspection").isEmpty())
        val kept = keptStops().single()
        assertEquals(2 to true, kept.InspectionLineId to kept.IsOfflineSync)
        assertTrue(startedLines().isEmpty())
    }

    @Test
    fun aStopRefusedWith401OpensLogin() {
        checkInAtPointFour()
        // A real MainActivity is needed because LineConfirmResult is given its nav controller to
        // navigate with.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        // Turns the main looper in 100 ms slices until HomeScreen is current or 60 s pass. The
        // deadline variable is reused for the second wait.
        var deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (activity.navController.currentDestination?.route == "HomeScreen") break
            Thread.sleep(50)
        }
        // The session ends on the server: the line's fetch gets 401 and the token refresh is refused.
        server.expireAccessTokens("guard")
        server.refuseRefresh("guard", true)
        val home = activity.viewModel
        // Here selected holds the started line's id directly, because no tap runs in this test.
        val selected = mutableIntStateOf(startedLines().single().InspectionLineId!!)
        // The confirm dialog's answer, as StartedLines builds it.
        @Suppress("UNCHECKED_CAST")
        home.viewModelScope.launch(block = InspectionFetchCoroutine(selected.intValue, home, null,
            LineConfirmResult(home, activity, activity.navController, selected) as (Any?) -> Any?, false) as suspend CoroutineScope.() -> Unit)
        // Waits for LoginScreen, then asserts the route, so a timeout fails showing whichever
        // route was current.
        deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (activity.navController.currentDestination?.route == "LoginScreen") break
            Thread.sleep(20)
        }
        assertEquals("LoginScreen", activity.navController.currentDestination?.route)
        // The session-expired message must be the most recent toast.
        assertEquals(app.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())
        // Takes the activity through its remaining lifecycle so it does not outlive the test.
        screen.pause().stop().destroy()
    }
}
