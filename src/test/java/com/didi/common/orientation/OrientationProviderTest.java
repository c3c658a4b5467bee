/*
 * Drives OrientationProvider through Robolectric's shadow SensorManager. Adding a listener
 * registers the provider for the orientation sensor, and after release a new getInstance must
 * register again. Sensor events then reach listeners as smoothed azimuths.
 */
package com.didi.common.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class OrientationProviderTest {

    @Test
    public void smoothedAzimuthReachesListenersAndAReleasedProviderStartsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Adds the orientation sensor the provider listens to, so the registration checks have one
        // to match.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sm).addSensor(sensor);
        List<Float> azimuths = new ArrayList<>();
        OrientationListener listener = (azimuth, pitch, roll) -> azimuths.add(azimuth);

        OrientationProvider first = OrientationProvider.getInstance(app);
        first.addListener(listener);
        // Adding the first listener is what registers the provider with the sensor manager.
        assertTrue(shadowOf(sm).hasListener(first, sensor));
        first.release();

        // After release, the provider from getInstance must register anew once a listener is
        // added.
        OrientationProvider provider = OrientationProvider.getInstance(app);
        provider.addListener(listener);
        assertTrue(shadowOf(sm).hasListener(provider, sensor));
        // The readings carry azimuth 100 and then 110, with pitch 1 and roll 2; only the azimuths
        // are checked, and (100 + 110) / 2 gives 105.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {100, 1, 2}).build());
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {110, 1, 2}).build());
        provider.release();

        // the first reading only resets the average; the second is averaged with it
        assertEquals(List.of(105f), azimuths);
    }
}
