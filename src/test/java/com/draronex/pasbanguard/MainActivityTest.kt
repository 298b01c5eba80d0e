package com.draronex.pasbanguard

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.SingletonComponent
import unnamed.saveUsername

/** J1: the splash screen sends a fresh install to LoginScreen and a stored login to HomeScreen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun routeAfterSplash(): String? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

    @Test
    fun storedLoginGoesHome() {
        val store = SingletonComponent.of(RuntimeEnvironment.getApplication()).dataStoreProvider.get()
        runBlocking { store.saveUsername("guard") }
        assertEquals("HomeScreen", routeAfterSplash())
    }
}
