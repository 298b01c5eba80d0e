package com.draronex.pasbanguard

import android.content.ComponentName
import android.content.pm.PackageManager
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
import org.robolectric.shadows.ShadowLooper
import unnamed.SingletonComponent
import unnamed.saveGuardName
import unnamed.saveUrl
import unnamed.saveUsername

/** J1: the splash screen sends a fresh install to LoginScreen and a stored login to HomeScreen; J32: Home's exit closes the app. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var activity: MainActivity

    private fun routeAfterSplash(): String? {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
}
