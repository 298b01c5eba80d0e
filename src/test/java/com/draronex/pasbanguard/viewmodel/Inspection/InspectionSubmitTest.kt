/*
 * Drives InspectionViewModel.submitWithLocationCheck under Robolectric against the CompanyServer
 * from startCompanyServer, after a guard login with the GPS provider enabled, and checks where the
 * inspection ends up. Each test sets Wi-Fi on or off through network, may stop the server or turn
 * on the photo setting, then calls submit. submit keeps feeding a fixed GPS position on the main
 * looper until the callback fires. Outcomes are read from the server's received requests and from
 * tbl_inspection through stored: sent online, or kept in the table when offline or the server is
 * down, with the photo either uploaded or kept as a file.
 */
package com.draronex.pasbanguard.viewmodel.Inspection

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.draronex.pasbanguard.DataBases.Data.tbl_inspection
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPointTask
import com.draronex.pasbanguard.data.HomeData.InspectionPointTaskWithId
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.SingletonComponent

/** An inspection at a point goes to the server with its tasks and position, or to tbl_inspection. */
@RunWith(RobolectricTestRunner::class)
class InspectionSubmitTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent

    @Before
    fun start() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        component = SingletonComponent.of(app)
        // Every test must start from a logged-in guard; the later checks filter the server's
        // requests by the "guard" user.
        assertEquals("HomeScreen", logInGuard(app, server))
        // Without an enabled GPS provider the positions simulated in submit would not be
        // delivered.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() = server.stop()

    /**
     * Replaces the active network's capabilities. With wifi they carry the Wi-Fi transport;
     * without it they carry none, and the offline test expects that to keep the request from
     * reaching the server.
     */
    private fun network(wifi: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The one position every test feeds. The online and offline tests expect its latitude back as
     * the string 35.7013, and the online test also expects the longitude 51.4021.
     */
    private val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7013; longitude = 51.4021; altitude = 1200.0 }

    /** The Warehouse point's task answered in Persian digits, as the screen hands it on. */
    private val tasks = listOf(
        InspectionPointTaskWithId("2", "Warehouse", true, listOf(
            InspectionPointTask("", 3, 21, 3, 1, "", 2, 2, "Store", "Temperature", value = "۲۵"),
        ))
    )

    /** submitWithLocationCheck for point 2, as the screen's send button runs it; what the callback got. */
    private fun submit(): Any? {
        // The view model is built from the test's component, so it shares the repository and data
        // store that stored and askForAPhoto use.
        val model = AppViewModelFactory(component, app).create(InspectionViewModel::class.java)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        return runWithMainLooper {
            val result = CompletableDeferred<Any?>()
            withContext(Dispatchers.Main) {
                // The tests cast whatever the callback receives to DataOrException.
                model.submitWithLocationCheck(app, tasks, true, "2", "All fine") { result.complete(it) }
            }
            // The loop re-sends fix every 20 ms until the callback completes result, so a location
            // request made at any point after the submit still gets a fix. The 60 s timeout fails
            // the test if no callback ever comes.
            withTimeout(60_000) {
                while (!result.isCompleted) {
                    withContext(Dispatchers.Main) { gps.simulateLocation(fix) }
                    delay(20)
                }
            }
            result.await()
        }
    }

    /**
     * Takes only the first emission of the flow, which is the first page of up to 100 rows.
     */
    private fun stored(): List<tbl_inspection> = runWithMainLooper {
        @Suppress("UNCHECKED_CAST")
        component.localRepositoryProvider.get().getInspectionPage(0, 100).first() as List<tbl_inspection>
    }

    @Test
    fun onlineTheServerKeepsTasksAndPosition() {
        network(wifi = true)
        val result = submit() as DataOrException<*, *, *>
        assertEquals(true, result.data)
        // single() also checks that exactly one add request was sent.
        val sent = server.received("/api/inspection/add", "guard").single()
        assertEquals("2", sent.field("InspectionPointId"))
        assertEquals("All fine", sent.field("Description"))
        assertEquals("21", sent.field("InspectionPointRecordTasks[0].TaskId"))
        // The task's answer was given in Persian digits and is expected to arrive as the ASCII
        // string 25.
        assertEquals("25", sent.field("InspectionPointRecordTasks[0].Value"))
        assertEquals("35.7013" to "51.4021", sent.field("Latitude") to sent.field("Longitude"))
        // A successful send must leave nothing in the table.
        assertTrue(stored().isEmpty())
    }

    @Test
    fun offlineTheInspectionIsKeptInTheTable() {
        network(wifi = false)
        val result = submit() as DataOrException<*, *, *>
        assertEquals(false, result.loading)
        // Offline, the result must have stopped loading and no add request may reach the server.
        assertTrue(server.received("/api/inspection/add").isEmpty())
        val row = stored().single().inspection
        assertEquals("2" to "All fine", row.InspectionPointId to row.Description)
        assertEquals("35.7013", row.Latitude)
        // The stored task keeps the same converted value, 25.
        assertEquals(listOf("21" to "25"), row.InspectionPointRecordTasks.map { it.TaskId to it.Value })
    }

    @Test
    fun withTheServerDownTheInspectionIsKeptInTheTable() {
        network(wifi = true)
        // With the server stopped, the online send fails, so the result carries an exception and
        // the row is stored with IsOfflineSync true.
        server.stop()
        val result = submit() as DataOrException<*, *, *>
        assertTrue(result.e != null)
        val row = stored().single().inspection
        assertEquals("2", row.InspectionPointId)
        assertEquals(true, row.IsOfflineSync)
    }

    /**
     * Writes back a copy of the current system setting with TakePicOnInspectionPointRecord set to
     * true, so the other settings keep their values.
     */
    private fun askForAPhoto() {
        val store = component.dataStoreProvider.get()
        runWithMainLooper {
            store.saveSystemSetting(com.google.gson.Gson().toJson(store.getSystemSetting().copy(TakePicOnInspectionPointRecord = true)))
        }
    }

    @Test
    fun aPointSettingThatAsksForAPhotoSendsThePicture() {
        askForAPhoto()
        network(wifi = true)
        submit()
        // The photo travels as the multipart file InspectionUserImage, and only its first two
        // bytes are checked.
        val photo = server.received("/api/inspection/add", "guard").single().file("InspectionUserImage")
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), photo.bytes().take(2))
    }

    @Test
    fun withTheServerDownThePhotoIsKeptForTheSync() {
        askForAPhoto()
        network(wifi = true)
        server.stop()
        submit()
        // When the send fails, the row's InspectionUserImage holds a file path; that file must
        // exist and begin with the same two bytes.
        val photo = java.io.File(stored().single().inspection.InspectionUserImage)
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), photo.readBytes().take(2))
    }
}
