/*
 * Checks the routine list reached from Home after a guard logs in against a started server. One
 * test reads the list straight from the RoutineViewModel bound to the current back-stack entry.
 * The other reads the texts Compose exposes and expects each row to show an expected time and none
 * to show an inspection time. Both poll the main looper through waitFor until navigation and
 * loading have settled, because the data arrives from the server while the looper turns.
 */
package com.draronex.pasbanguard.viewmodel.Routine

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer
import unnamed.SingletonComponent

/** The home menu's routines open RoutineListScreen with the routines of the server's data. */
@RunWith(RobolectricTestRunner::class)
class RoutineListTest {
    private lateinit var server: CompanyServer

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        // waitFor returns silently on timeout after 60 s; the assertions that follow then report
        // the failure with the actual values.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling runs posted main-thread work, and the short sleep lets background threads
            // progress between passes.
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
        // The back-stack entry's store yields the instance the screen uses; the activity's own
        // store would hold a separate model.
        val model = ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory)[RoutineViewModel::class.java]
        waitFor { model.routineRecords.size == 2 }
        // Expects exactly two routines, in this order, compared by point id and title.
        assertEquals(listOf(1 to "Main gate", 4 to "Server room"), model.routineRecords.map { it.InspectionPointId to it.InspectionPointTitle })
        assertEquals("2026-12-12T08:00:00", model.routineRecords.first().ExpectedDate)
    }

    /**
     * Collects the Text values of every semantics node in each Compose root found under the view,
     * recursing through view groups; any other view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRoutineNobodyInspectedShowsNoInspectionTime() {
        server = startCompanyServer()
        val app: Application = RuntimeEnvironment.getApplication()
        assertEquals("HomeScreen", logInGuard(app, server))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.route == "HomeScreen" }
        activity.navController.navigate("RoutineListScreen")
        // The label is followed by a colon and a space, the same prefix the rows are expected to
        // put before their time values.
        val expected = app.getString(R.string.main_row_routine_expected_time) + ": "
        waitFor { texts(activity.window.decorView).count { it.startsWith(expected) } == 2 }
        val shown = texts(activity.window.decorView)
        assertEquals(2, shown.count { it.startsWith(expected) })
        // The shown texts serve as the failure message, so a stray inspection time appears in the
        // report.
        assertTrue(shown.toString(), shown.none { it.startsWith(app.getString(R.string.main_row_routine_time) + ": ") })
    }
}
