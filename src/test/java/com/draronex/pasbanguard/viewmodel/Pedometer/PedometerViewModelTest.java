package com.draronex.pasbanguard.viewmodel.Pedometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PedometerViewModelTest {
    @Test
    public void countsStepsSinceStartAndStopsWhenStopped() {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(stepCounter);
        PedometerViewModel model = new PedometerViewModel(context);

        model.startStepCounting();
        step(sensors, stepCounter, 5000f);
        step(sensors, stepCounter, 5012f);
        assertEquals(12, (int) model.getStepState().getValue());

        model.stopStepCounting();
        step(sensors, stepCounter, 5030f);
        assertEquals(12, (int) model.getStepState().getValue());
    }

    private static void step(ShadowSensorManager sensors, Sensor sensor, float total) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {total}).build());
    }
}
