/*
 * Counts steps taken since listening began. It registers itself for the step counter sensor,
 * stores the first reading as a baseline and publishes each later reading minus that baseline
 * through stepState. The baseline is never reset, so after a stop and restart the count also
 * includes steps taken while stopped.
 */
package com.draronex.pasbanguard.viewmodel.Pedometer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PedometerViewModel(context: Context) : ViewModel(), SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * This is null on devices without a step counter.
     */
    private val stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    // A MutableStateFlow to hold the step count.
    private val _stepsState = MutableStateFlow(0)

    /**
     * This stays null until the first event arrives, and then holds the sensor total at that
     * moment.
     */
    private var initialStepCount: Int? = null

    val stepState: StateFlow<Int> get() = _stepsState

    fun startStepCounting() = sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI)

    fun stopStepCounting() = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor?.type == Sensor.TYPE_STEP_COUNTER) {
                val totalSteps = it.values[0].toInt()

                if (initialStepCount == null) {
                    initialStepCount = totalSteps
                }

                // For example, if the first reading is 1200 the state becomes 0, and a later
                // reading of 1215 makes it 15.
                _stepsState.value = totalSteps - (initialStepCount ?: 0)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
