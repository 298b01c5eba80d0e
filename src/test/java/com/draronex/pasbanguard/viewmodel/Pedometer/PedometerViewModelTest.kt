/*
 * Drives the pedometer screen under Robolectric. Each test registers a shadow step-counter sensor,
 * logs a guard in against a started server, starts the activity and taps the pedometer menu entry.
 * It then pushes counter readings to every listener the sensor manager holds. The view model is
 * found among those listeners, so it must have registered before model() runs. The tests compare
 * the model's step state, counted from the first reading, with the texts Compose exposes. They
 * also check that leaving the screen unregisters the model, so later readings no longer change its
 * count.
 */
package com.draronex.pasbanguard.viewmodel.Pedometer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.startMainActivity
import com.draronex.pasbanguard.tap
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import stubs.CompanyServer

/** The PedometerScreen route, opened from Home's menu, counts steps from the step counter while shown, and stops when left. */
@RunWith(RobolectricTestRunner::class)
class PedometerViewModelTest {
    private lateinit var sensors: ShadowSensorManager
    private lateinit var stepCounter: Sensor
    private lateinit var activity: MainActivity
    private lateinit var server: CompanyServer

    @Before
    fun openPedometer() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow is kept instead of the manager so the tests can add sensors, inspect
        // listeners and push events directly.
        sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // The sensor is added before the activity starts, so it already exists when the pedometer
        // screen opens.
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensors.addSensor(stepCounter)
        server = startCompanyServer()
        assertEquals("HomeScreen", logInGuard(app, server))
        activity = startMainActivity()
        tap(app.getString(R.string.pedometer))
    }

    @After
    fun stop() = server.stop()

    /**
     * Five passes of 100 ms advance the main looper by 500 ms in all, giving posted state updates
     * and recomposition time to run.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /**
     * single() fails when the model is not registered or is registered twice, so every use also
     * checks that it listens exactly once.
     */
    private fun model(): PedometerViewModel = sensors.listeners.filterIsInstance<PedometerViewModel>().single()

    /** A reading of the counter: steps since boot. */
    private fun step(total: Float) {
        // The value is a cumulative total since boot. The tests expect the shown count to be the
        // difference from the first reading: 5000 then 5012 gives 12.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(total)).build())
        idle()
    }

    private fun textsOnScreen(): List<String> {
        // Walks the view tree depth first, listing each view before its children, so Compose roots
        // at any depth under the decor view are found.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        // Unmerged semantics keep each Text node separate, so the expected list holds only the
        // step count.
        return views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun countsStepsSinceTheScreenOpened() {
        step(5000f)
        step(5012f)
        assertEquals(12, model().stepState.value)
        assertEquals(listOf("12"), textsOnScreen())
    }

    @Test
    fun stopsCountingWhenLeft() {
        val model = model()
        step(5000f)
        step(5003f)
        // Popping the back stack leaves the route. The model must then be unregistered, and the
        // later reading of 5030 must not move its count past 3.
        activity.navController.popBackStack()
        idle()
        assertFalse(sensors.hasListener(model))
        step(5030f)
        assertEquals(3, model.stepState.value)
    }
}
