package com.draronex.pasbanguard.viewmodel.Routine

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer
import unnamed.SingletonComponent

/** J11: the home menu's routines open RoutineListScreen with the routines of the server's data. */
@RunWith(RobolectricTestRunner::class)
class RoutineListTest {
    private lateinit var server: CompanyServer

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun theRoutineListShowsTheStoredRoutines() {
        server = startCompanyServer()
        val app: Application = RuntimeEnvironment.getApplication()
        val component = SingletonComponent.of(app)
        assertEquals("HomeScreen", logInGuard(app, server))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.route == "HomeScreen" }
        activity.navController.navigate("RoutineListScreen")
        waitFor { activity.navController.currentDestination?.route == "RoutineListScreen" }
        val entry = activity.navController.currentBackStackEntry!!
        val model = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory)[RoutineViewModel::class.java]
        waitFor { model.routineRecords.size == 2 }
        assertEquals(listOf(1 to "Main gate", 4 to "Server room"), model.routineRecords.map { it.InspectionPointId to it.InspectionPointTitle })
        assertEquals("2026-12-12T08:00:00", model.routineRecords.first().ExpectedDate)
    }
}
