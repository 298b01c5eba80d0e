package com.draronex.pasbanguard

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import com.draronex.pasbanguard.NotificationManager.MyNotificationPublisher
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.SingletonComponent
import unnamed.saveForm
import unnamed.saveGuardName
import unnamed.saveUrl
import unnamed.saveUsername

/** J1: the splash screen sends a fresh install to LoginScreen and a stored login to HomeScreen; J32: Home's exit closes the app. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun routeAfterSplash(): String? {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash wait runs on real time (a LaunchedEffect's delay): the looper turns until it ends.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (activity.navController.currentDestination?.route != "SplashScreen") break
            Thread.sleep(50)
        }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return activity.navController.currentDestination?.route
    }

    @Test
    fun freshInstallGoesToLogin() {
        assertEquals("LoginScreen", routeAfterSplash())
    }

    private fun storeLogin() {
        val store = SingletonComponent.of(RuntimeEnvironment.getApplication()).dataStoreProvider.get()
        runBlocking {
            store.saveUsername("guard")
            store.saveGuardName("Guard One")
            store.saveUrl("http://127.0.0.1:9")
        }
    }

    @Test
    fun exitOnHomeDisablesTheNotificationsAndClosesTheApp() {
        storeLogin()
        assertEquals("HomeScreen", routeAfterSplash())
        // The menu's item (its label), not the log-out icon beside the user (described "Exit").
        tap(activity.getString(R.string.drawer_exist)) { SemanticsProperties.Text in it.config }
        assertTrue(activity.isFinishing)
        val publisher = ComponentName(activity, MyNotificationPublisher::class.java)
        for (i in 0 until 50) {
            if (activity.packageManager.getComponentEnabledSetting(publisher) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) break
            Thread.sleep(20)
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.packageManager.getComponentEnabledSetting(publisher))
    }

    @Test
    fun storedLoginGoesHome() {
        storeLogin()
        assertEquals("HomeScreen", routeAfterSplash())
        // J6: the home's user card is filled from the stored login (LoadUserDataTask).
        for (i in 0 until 50) {
            if (activity.viewModel.patrolUserState.value.username.isNotEmpty()) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals("guard", activity.viewModel.patrolUserState.value.username)
        assertEquals("Guard One", activity.viewModel.patrolUserState.value.displayName)
    }

    private fun network(wifi: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun homeRefreshLogsInAgainAndLoadsTheHome() {
        // The loading bar runs endlessly while the refresh is on.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val server = startCompanyServer()
        try {
            assertEquals("HomeScreen", logInGuard(app, server))
            val component = SingletonComponent.of(app)
            runBlocking { component.dataStoreProvider.get().saveForm("guard", "guard123") }
            assertEquals("HomeScreen", routeAfterSplash())
            // The button beside the log-out icon on the user's card (its icon is described "").
            val refresh = { tap("") { it.shown() == listOf("") } }

            network(wifi = false)
            refresh()
            assertEquals(app.getString(R.string.main_refresh_no_internet), ShadowToast.getTextOfLatestToast())
            assertEquals(1, server.received("/api/home/get", "guard").size)

            network(wifi = true)
            refresh()
            for (i in 0 until 150) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                if (!activity.viewModel.isLoading.value) break
                Thread.sleep(20)
            }
            assertEquals(false, activity.viewModel.isLoading.value)
            assertEquals(2, server.received("/api/home/get", "guard").size)
            assertEquals("HomeScreen", activity.navController.currentDestination?.route)
            // Closed, as the app is: the first load's rest ends with its view model and the screen stops collecting
            // (left running, its writes reach the next test's screen while Robolectric empties the looper).
            controller.pause().stop().destroy()
            idle()
        } finally {
            server.stop()
        }
    }
}
