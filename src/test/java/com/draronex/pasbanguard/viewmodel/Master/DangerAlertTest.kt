/*
 * Tests the danger alert. A long press of a volume key, or the home card's click action, sends an
 * SMS with the current GPS position to each stored emergency number. ContactScreen is also checked
 * to list those numbers. RecordingSmsManager is installed as the SmsManager shadow and appends
 * every send to a shared list, which each setup clears. Setup logs in through Login_ViewModel
 * against the local server and waits until the numbers are stored. waitFor turns the main looper
 * and feeds a fixed GPS fix on every pass, so every wait also supplies the position the alert
 * needs.
 */
package com.draronex.pasbanguard.viewmodel.Master

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSmsManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.ClickAction
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.login
import unnamed.saveUrl

/**
 * Records every SMS sent (Robolectric's own shadow keeps only the last); the message is one part,
 * as the host has no SMS service to divide it.
 */
@Implements(SmsManager::class)
class RecordingSmsManager : ShadowSmsManager() {
    @Implementation
    fun divideMessage(text: String): ArrayList<String> = arrayListOf(text)

    @Implementation
    override fun sendMultipartTextMessage(destinationAddress: String?, scAddress: String?, parts: ArrayList<String>?,
                                          sentIntents: ArrayList<PendingIntent>?, deliveryIntents: ArrayList<PendingIntent>?) {
        // Appends a pair of recipient and joined parts. A null recipient or null parts becomes an
        // empty string or empty text.
        sent += destinationAddress.orEmpty() to parts.orEmpty().joinToString("")
    }

    /**
     * Kept in the companion so both the shadow and the test can reach it. It lasts across tests,
     * which is why logIn clears it first.
     */
    companion object { val sent = CopyOnWriteArrayList<Pair<String, String>>() }
}

/** The danger alert from a volume key and from the home card, and route ContactScreen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingSmsManager::class])
class DangerAlertTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent
    /**
     * The fix that waitFor feeds. Its coordinates are expected inside each SMS.
     */
    private val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7003; longitude = 51.4005 }

    @Before
    fun logIn() {
        RecordingSmsManager.sent.clear()
        // The default SmsManager is made once per sandbox, maybe under another test's shadow: made anew.
        ReflectionHelpers.setStaticField(SmsManager::class.java, "DEFAULT_INSTANCE", ReflectionHelpers.callConstructor(SmsManager::class.java,
            ClassParameter.from(Context::class.java, null), ClassParameter.from(Int::class.javaPrimitiveType, SubscriptionManager.DEFAULT_SUBSCRIPTION_ID)))
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        // Grants everything in PermissionSets.api33 up front, so no permission request is
        // involved.
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        component = SingletonComponent.of(app)
        val store = component.dataStoreProvider.get()
        // The default level: the fused provider (stubs.FusedLocationStandIn), which Robolectric's location manager feeds.
        runWithMainLooper { store.saveUrl(server.baseUrl() + "/") }
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        // The route passed to the login callback must be HomeScreen.
        assertEquals("HomeScreen", runWithMainLooper {
            val route = CompletableDeferred<String?>()
            login.login("guard", "guard123", false, app) { route.complete(it) }
            route.await()
        })
        // Only one row is awaited, yet two numbers are texted later, so that single row carries
        // both. Waiting here keeps the tests from starting before the row is stored.
        waitFor { numberRows() == 1 }
    }

    @After
    fun stop() = server.stop()

    private fun numberRows() = component.databaseProvider.get().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM tbl_EmergencyPhoneNumbers").use { it.moveToFirst(); it.getInt(0) }

    /** Turns the main looper, with a GPS fix now and then, until [done] or 60 s. */
    private fun waitFor(done: () -> Boolean) {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A copy of gps is sent on each pass, so nothing that receives a fix can change the
            // stored one.
            locations.simulateLocation(Location(gps))
            Thread.sleep(20)
        }
    }

    private fun homeScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.route == "HomeScreen" }
        return activity
    }

    private fun assertOneSmsWithThePositionToEachNumber() {
        // Waits for at least two sends, then turns the looper another 500 ms so that any extra
        // send shows up in the exact list check.
        waitFor { RecordingSmsManager.sent.size >= 2 }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Recipients and their order must match exactly, so a duplicate send fails here.
        assertEquals(listOf("110", "02155550101"), RecordingSmsManager.sent.map { it.first })
        // The sent text is used as the assertion message, so a failure shows what went out.
        RecordingSmsManager.sent.forEach { assertTrue(it.second, it.second.contains("35.7003,51.4005")) }
    }

    @Test
    fun longPressOfAVolumeKeySendsTheAlert() {
        val activity = homeScreen()
        // Returns true on HomeScreen, meaning the activity took the key.
        assertTrue(activity.onKeyLongPress(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertOneSmsWithThePositionToEachNumber()
        // On the login screen the key keeps its own handling and sends nothing.
        activity.navController.navigate("LoginScreen")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // After navigating to the login screen, the same call must return false.
        assertFalse(activity.onKeyLongPress(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
    }

    @Test
    fun homeAlertCardSendsTheAlert() {
        val activity = homeScreen()
        ClickAction(activity.viewModel, 0).invoke()
        assertOneSmsWithThePositionToEachNumber()
    }

    @Test
    fun aLaterWriteToTheNumbersSendsNoSmsAgain() {
        val activity = homeScreen()
        ClickAction(activity.viewModel, 0).invoke()
        assertOneSmsWithThePositionToEachNumber()
        val db = component.databaseProvider.get()
        // A no-op UPDATE inside a transaction writes to the table without changing any value.
        // Anything watching the table for changes is therefore triggered.
        runWithMainLooper { db.runInTransaction { db.openHelper.writableDatabase.execSQL("UPDATE tbl_EmergencyPhoneNumbers SET user_Id = user_Id") } }
        // Ten rounds of 100 ms looper time plus 50 ms sleep give any re-triggered send time to
        // appear. The count must stay at two.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals(2, RecordingSmsManager.sent.size)
    }

    @Test
    fun withNoNumberStoredTheGuardIsToldAndNoSmsGoes() {
        // Deleted after setup has stored the numbers but before the activity starts.
        component.databaseProvider.get().openHelper.writableDatabase.execSQL("DELETE FROM tbl_EmergencyPhoneNumbers")
        val activity = homeScreen()
        // Volume up is used here, and the return value is not checked.
        activity.onKeyLongPress(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // The toast text is compared with a literal, not with a string resource.
        waitFor { ShadowToast.getTextOfLatestToast() == "Phone number is empty" }
        assertEquals("Phone number is empty", ShadowToast.getTextOfLatestToast())
        assertEquals(0, RecordingSmsManager.sent.size)
    }

    @Test
    fun contactScreenListsTheNumbers() {
        val activity = homeScreen()
        activity.navController.navigate("ContactScreen")
        // Waits until the second number is rendered, then checks that both are present.
        waitFor { texts(activity.window.decorView).contains("02155550101") }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("110", "02155550101")))
    }

    /**
     * Collects every Text semantics value from the merged semantics tree of each Compose root
     * found in the view tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
