/*
 * Exercises the offline-queue upload of Sync_ViewModel, the AutoSyncService and the SyncScreen
 * under Robolectric, logged in as the guard user on a Wi-Fi network. Tests fill the queues through
 * the component's repositories: tbl_tracking via wallDao, tbl_message, tbl_inspection and the
 * stopped-line table. Each test runs one sync through handleResultWithContext and reads the code
 * it reports. It then checks what the CompanyServer received and counts the remaining rows per
 * table with raw SQL through queued. The codes seen here are 0 after a full upload, 1 when a row
 * failed or was refused, and 3 when nothing was queued.
 */
package com.draronex.pasbanguard.viewmodel.Sync

import android.app.Application
import android.content.Intent
import com.draronex.pasbanguard.Service.Sync.AutoSyncService
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModelProvider
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import org.robolectric.shadows.ShadowToast
import unnamed.NoDoneAction
import unnamed.SyncResultMessage
import unnamed.ViewCallbackLambda
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.draronex.pasbanguard.DataBases.Data.tbl_message
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.data.EventData.EventFile
import com.draronex.pasbanguard.data.EventData.EventSender_data
import com.draronex.pasbanguard.data.Inspection.Inspection_data
import com.draronex.pasbanguard.data.Tracking.Tracking_data
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.InsertInspectionAction
import unnamed.SingletonComponent
import unnamed.wallDao

/** The offline queues sent by Sync_ViewModel's sync (the SyncScreen's sync), each row removed once the server took it. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent

    @Before
    fun logIn() {
        // Each test starts its own server and logs in. The Wi-Fi capabilities set afterwards make
        // a network visible, so uploads are attempted.
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        component = SingletonComponent.of(app)
        assertEquals("HomeScreen", logInGuard(app, server))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        // Idles the main looper for 100 ms before stopping the server, so work posted by the
        // test's last steps runs first.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.stop()
    }

    /**
     * Counts the guard's rows with raw SQL on the database's open helper. The user column's name
     * differs per table (userId, user_Id, user_id), so both the table and the column are passed
     * in.
     */
    private fun queued(table: String, userColumn: String): Int = component.databaseProvider.get().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM $table WHERE $userColumn = ?", arrayOf("guard")).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Queues one tracking row marked IsOfflineSync under a random id. Only the latitude differs
     * between calls, and it is what the tests use to tell positions apart.
     */
    private fun queueTracking(latitude: String) = runWithMainLooper {
        val reposDb = component.localRepositoryProvider.get()
        reposDb.wallDao.InsertInspectionAction(tbl_tracking(UUID.randomUUID(), "guard", Tracking_data(Altitude = "1200",
            Longitude = "51.4", Latitude = latitude, Date = "2026-12-13T07:00:00", IsOfflineSync = true)))
    }

    /** The sync as SyncScreen starts it (ViewCallbackLambda case 18): the result code it reports. */
    private fun sync(model: Sync_ViewModel): Any? = runWithMainLooper {
        // The callback completes the deferred with the reported code. Only the first report
        // counts, since complete on an already completed deferred has no effect.
        val code = CompletableDeferred<Any?>()
        model.handleResultWithContext(app) { code.complete(it) }
        code.await()
    }

    @Test
    fun everyQueueReachesTheServerAndEmpties() {
        val reposDb = component.localRepositoryProvider.get()
        queueTracking("35.7001")
        queueTracking("35.7002")
        // A 4-byte temp file; the server-side upload is compared against these exact bytes.
        val photo = File.createTempFile("event", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        runWithMainLooper {
            reposDb.insertNewItem(tbl_message(UUID.randomUUID(), "guard", EventSender_data(Title = "Broken gate",
                Description = "Kept offline", SentTime = "1765609200000", Files = listOf(EventFile(photo.path, 1)))))
            reposDb.saveInspection(Inspection_data(InspectionUserImage = "", InspectionDate = 1765609200000,
                InspectionPointId = "1", InspectionPointRecordTasks = emptyList(), MacAddress = "", Description = "Offline visit",
                IsOfflineSync = true))
            component.inspectionLineRepositoryProvider.get().insertStopsOfLine(1)
        }
        val model = AppViewModelFactory(component, app).create(Sync_ViewModel::class.java)

        assertEquals(0, sync(model))

        // The latitudes are sorted, so this test does not check the order of the positions.
        assertEquals(listOf("35.7001", "35.7002"), server.positions("guard").map { it.get("Latitude").asString }.sorted())
        val event = server.received("/api/event/add", "guard").single()
        assertEquals("Broken gate", event.field("Title"))
        // The event's photo must arrive byte for byte as the multipart file Files[0].File.
        assertArrayEquals(photo.readBytes(), event.file("Files[0].File").bytes())
        val inspection = server.received("/api/inspection/add", "guard").single()
        assertEquals("1", inspection.field("InspectionPointId"))
        assertEquals("true", inspection.field("IsOfflineSync"))
        val stops = server.received("/api/inspection-line/stop-line-inspections", "guard").single()
        assertEquals(1, stops.json().asJsonArray.single().asJsonObject.get("InspectionLineId").asInt)
        assertEquals(listOf(0, 0, 0, 0), listOf(queued("tbl_tracking", "userId"), queued("tbl_message", "user_Id"),
            queued("tbl_inspection", "user_id"), queued("tbl_StopStartedInspectionLine", "user_Id")))
        assertEquals(0, model.remainingCount.value)
        // doneCount is 5, matching the rows queued: two positions, one event, one inspection and
        // one stopped line.
        assertEquals(5, model.doneCount.value)
    }

    @Test
    fun moreThanAPageOfQueuedRowsIsSentInOneSync() {
        val reposDb = component.localRepositoryProvider.get()
        // Latitudes are built as strings, for example it = 3 gives 35.703 and it = 12 gives
        // 35.7012. After a single sync all three tables must be empty, so the sync must keep
        // reading beyond the first batch of each queue.
        repeat(21) { queueTracking("35.70$it") }
        runWithMainLooper {
            repeat(11) {
                reposDb.insertNewItem(tbl_message(UUID.randomUUID(), "guard", EventSender_data(Title = "Event $it",
                    Description = "Kept offline", SentTime = "1765609200000", Files = emptyList())))
                reposDb.saveInspection(Inspection_data(InspectionUserImage = "", InspectionDate = 1765609200000,
                    InspectionPointId = "1", InspectionPointRecordTasks = emptyList(), MacAddress = "", Description = "Visit $it",
                    IsOfflineSync = true))
            }
        }
        val model = AppViewModelFactory(component, app).create(Sync_ViewModel::class.java)

        assertEquals(0, sync(model))
        assertEquals(listOf(0, 0, 0), listOf(queued("tbl_tracking", "userId"), queued("tbl_message", "user_Id"),
            queued("tbl_inspection", "user_id")))
        // The positions reach the server in the order they were kept.
        assertEquals((0 until 21).map { "35.70$it" }, server.positions("guard").map { it.get("Latitude").asString })
    }

    @Test
    fun aFailedUploadKeepsItsRow() {
        queueTracking("35.7001")
        val model = AppViewModelFactory(component, app).create(Sync_ViewModel::class.java)
        // The server is stopped after the model is built, so the upload fails: code 1, the row is
        // kept and remainingCount stays 1.
        server.stop()

        assertEquals(1, sync(model))
        assertEquals(1, queued("tbl_tracking", "userId"))
        assertEquals(1, model.remainingCount.value)
    }

    @Test
    fun anInspectionTheServerRefusesStaysQueued() {
        val reposDb = component.localRepositoryProvider.get()
        runWithMainLooper {
            reposDb.saveInspection(Inspection_data(InspectionUserImage = "", InspectionDate = 1765609200000,
                InspectionPointId = "99", InspectionPointRecordTasks = emptyList(), MacAddress = "", Description = "Unknown point",
                IsOfflineSync = true))
        }
        val model = AppViewModelFactory(component, app).create(Sync_ViewModel::class.java)

        // The server refuses point 99, giving code 1 and leaving the row queued.
        assertEquals(1, sync(model))
        assertEquals(1, queued("tbl_inspection", "user_id"))
        // With the server down, the kept inspection stays queued once.
        server.stop()
        // A second sync with the server down must not duplicate the kept row.
        sync(model)
        assertEquals(1, queued("tbl_inspection", "user_id"))
    }

    @Test
    fun nothingQueuedReportsNoData() {
        val model = AppViewModelFactory(component, app).create(Sync_ViewModel::class.java)

        // With every queue empty the code is 3, and no position request may be sent.
        assertEquals(3, sync(model))
        assertEquals(0, server.received("/api/account/add-guard-position").size)
    }

    /** Turns the main looper until [done] or 60 s. */
    private fun waitFor(done: () -> Boolean) {
        // Uses a wall-clock deadline and idles the main looper 50 ms per round so posted work
        // runs. It returns quietly at the deadline, so callers assert the condition afterwards.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun autoSyncServiceSendsTheQueueUntilStopped() {
        queueTracking("35.7005")
        val model = AppViewModelFactory(component, app).create(Sync_ViewModel::class.java)

        // The auto-sync switch turned on.
        model.startSync(app) {}
        // startSync only requests the service start. Robolectric records that intent without
        // running the service, so the test builds the service from the recorded intent.
        val start = shadowOf(app).nextStartedService
        assertEquals("ACTION_START", start.action)
        assertEquals(AutoSyncService::class.java.name, start.component?.className)
        // create followed by startCommand with start id 1 runs the service's ACTION_START path.
        val controller = Robolectric.buildService(AutoSyncService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        waitFor { queued("tbl_tracking", "userId") == 0 }

        // Asserted again because waitFor gives up silently after 60 s.
        assertEquals(0, queued("tbl_tracking", "userId"))
        assertEquals(listOf("35.7005"), server.positions("guard").map { it.get("Latitude").asString })
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)

        // An ACTION_STOP intent with start id 2 must make the service stop itself, leave the
        // foreground and cancel its coroutineScope. All of this is checked before destroy.
        controller.withIntent(Intent(app, AutoSyncService::class.java).setAction("ACTION_STOP")).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(service.coroutineScope.isActive)
        controller.destroy()
    }

    @Test
    fun syncScreenWithNothingQueuedSaysSo() {
        // Launches MainActivity and waits until navigation reaches HomeScreen, which relies on the
        // login done in logIn.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.navController.currentDestination?.route == "HomeScreen" }
        activity.navController.navigate("SyncScreen")
        // Idles five times for 100 ms each, giving the navigation to SyncScreen time to settle.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals("SyncScreen", activity.navController.currentDestination?.route)
        // The screen's view model (its back-stack entry's) and its sync button's action.
        val model = ViewModelProvider(activity.navController.currentBackStackEntry!!, AppViewModelFactory(component, app))[Sync_ViewModel::class.java]
        // Runs ViewCallbackLambda case 18 the way the sync button does, with a SyncResultMessage
        // built from the activity. With nothing queued, the nodata toast is expected.
        ViewCallbackLambda(18, model, activity).invoke(SyncResultMessage(null, activity, NoDoneAction, activity.navController))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.nodata) }

        assertEquals(app.getString(R.string.nodata), ShadowToast.getTextOfLatestToast())
        // Takes the activity down through pause, stop and destroy before the @After step stops the
        // server.
        controller.pause().stop().destroy()
    }
}
