/*
 * Drives the routine-notification setting under Robolectric. Setup logs the guard in against a
 * CompanyServer, waits for the login's first load to fill tbl_routine, and then builds
 * Main_ViewModel on the same SingletonComponent. Two tests overwrite the routines with ones placed
 * around the current time and run ToggleSettingCoroutine directly; the third taps the switch in
 * MainActivity's settings. Results are read from the stored notificationInfo flag, the shadow
 * NotificationManager and AlarmManager, and the WorkManager jobs tagged
 * ToggleSettingCoroutine.TAG.
 */
package com.draronex.pasbanguard.NotificationManager

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord
import com.draronex.pasbanguard.idle
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.startMainActivity
import com.draronex.pasbanguard.tap
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.ToggleSettingCoroutine
import unnamed.login
import unnamed.saveUrl

/** Home's routine-notification switch schedules NotifyWorker and MyNotificationPublisher for the routines nobody inspected. */
@RunWith(RobolectricTestRunner::class)
class RoutineNotificationToggleTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent
    private lateinit var main: Main_ViewModel

    /**
     * Formats the current time plus offsetMs as a local timestamp with no zone or milliseconds,
     * the same shape as the records' dates; at(-3_600_000) taken at 14:30 gives 13:30 on the same
     * day.
     */
    private fun at(offsetMs: Long) =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date(System.currentTimeMillis() + offsetMs))

    @Before
    fun start() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        // With SynchronousExecutor, WorkManager runs enqueued work on the calling thread, so work
        // state and the notifications it posts can be read as soon as the toggle returns. It is
        // set up before the component is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Grants every permission in PermissionSets.api33 before any app code runs.
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        component = SingletonComponent.of(app)
        // The base URL is saved with a trailing slash before login, so the login that follows is
        // sent to this server.
        runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        runWithMainLooper {
            val route = CompletableDeferred<String?>()
            // Login reports its route through the callback; completing the deferred there makes
            // the block wait until login has finished.
            login.login("guard", "guard123", false, app) { route.complete(it) }
            route.await()
        }
        // The first load keeps the server's routines.
        val db = component.databaseProvider.get().openHelper.readableDatabase
        // Counts rows in the same database the app writes to.
        fun routines() = db.query("SELECT COUNT(*) FROM tbl_routine").use { it.moveToFirst(); it.getInt(0) }
        val deadline = System.currentTimeMillis() + 60_000
        // Polls every 50 ms for at most 60 s. If no routines arrive, the loop just ends and setup
        // goes on with an empty table.
        while (routines() == 0 && System.currentTimeMillis() < deadline) runWithMainLooper { delay(50) }
        // Built only after the wait, so it starts from the routines the first load stored.
        main = AppViewModelFactory(component, app).create(Main_ViewModel::class.java)
    }

    /** The first load's routines replaced by one due an hour ago, one due in an hour and one already inspected. */
    private fun routinesAroundNow() {
        // Of the three records, two carry NOT_INSPECTED as their inspection date and Tower carries
        // a time a minute ago. The tests therefore expect North gate to be posted at once, Car
        // park to get an alarm an hour ahead, and Tower to be skipped.
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        // Not inspected as the server says it: InspectionDate 0001-01-01T00:00:00.
        runWithMainLooper {
            login.saveRoutine(listOf(
                InspectionPointRoutineRecord("", at(-3_600_000), 7, NOT_INSPECTED, 1, "North gate", ""),
                InspectionPointRoutineRecord("", at(3_600_000), 8, NOT_INSPECTED, 4, "Car park", ""),
                InspectionPointRoutineRecord("", at(7_200_000), 9, at(-60_000), 2, "Tower", "")))
        }
    }

    @After
    fun stop() = server.stop()

    /**
     * coroutineScope returns only after every coroutine that run launches into this scope has
     * finished, so the assertions see the toggle's full effect.
     */
    private fun toggle(checked: Boolean) = runWithMainLooper {
        coroutineScope { ToggleSettingCoroutine(main, checked, app).run(this) }
    }

    /**
     * These are getters, so each read wraps the current system service in a new shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun turningItOnPostsTheDueRoutineAndSetsAnAlarmForTheNextOne() {
        routinesAroundNow()
        toggle(true)

        // The setting is stored as the string "true" or "false", and its first emitted value is
        // read.
        assertEquals("true", runWithMainLooper { component.dataStoreProvider.get().notificationInfo.first() })
        val due = notifications.getNotification(11137)
        assertEquals("North gate", due.extras.getString(Notification.EXTRA_TEXT))

        // single() fails if more than one alarm exists: only Car park, still ahead and not
        // inspected, may get one.
        val alarm = alarms.scheduledAlarms.single()
        // The trigger time must fall within 5 s of now plus one hour, which allows for the time
        // the toggle itself took.
        assertTrue(Math.abs(alarm.triggerAtTime - (System.currentTimeMillis() + 3_600_000)) < 5_000)
        // The alarm goes off: AlarmManager hands its intent to the publisher.
        MyNotificationPublisher().onReceive(app, shadowOf(alarm.operation).savedIntent)
        // The publisher posts under id 8, the same number given as the Car park record's third
        // argument.
        assertEquals("Car park", notifications.getNotification(8).extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun turningItOffCancelsTheAlarmsAndTheReminders() {
        routinesAroundNow()
        toggle(true)
        // Turning the switch off straight after turning it on checks that the off path undoes what
        // the on path scheduled.
        toggle(false)

        assertEquals("false", runWithMainLooper { component.dataStoreProvider.get().notificationInfo.first() })
        assertTrue(alarms.scheduledAlarms.isEmpty())
        val work = WorkManager.getInstance(app).getWorkInfosByTag(ToggleSettingCoroutine.TAG).get()
        // The on toggle must have left tagged work behind, and none of it may still be waiting or
        // running. Both cancelled and finished work pass.
        assertTrue(work.isNotEmpty() && work.none { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING })
    }

    @Test
    fun homeSettingsSwitchRemindsOfTheRoutinesTheServerSent() {
        // The server's two routines (Main gate, Server room), nobody inspected, both already due: a reminder each, the last shown.
        startMainActivity()
        tap(app.getString(R.string.settings))
        // The switch starts on (the system setting's default): off, then on again.
        tap(app.getString(R.string.enable_routin_notif))
        tap(app.getString(R.string.enable_routin_notif))
        // A lambda, so each call queries WorkManager afresh.
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(ToggleSettingCoroutine.TAG).get() }
        val deadline = System.currentTimeMillis() + 60_000
        // Advances the app in steps of idle(1) until at least two tagged jobs exist or 60 s pass;
        // the next line then requires exactly two.
        while (work().size < 2 && System.currentTimeMillis() < deadline) idle(1)
        assertEquals(2, work().size)
        assertEquals("Server room", notifications.getNotification(11137).extras.getString(Notification.EXTRA_TEXT))
    }

    private companion object {
        const val NOT_INSPECTED = "0001-01-01T00:00:00"
    }
}
