/*
 * Keeps one process-wide provider that turns orientation-sensor readings into callbacks for
 * registered listeners. As an OrientationEventListener it records the device rotation in degrees,
 * and as a SensorEventListener it receives azimuth, pitch and roll. Both sources start when the
 * first listener is added and stop when the last one is removed or release is called. Each reading
 * is smoothed, shifted for landscape using the last recorded rotation, and then sent to a snapshot
 * of the listeners.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrientationProvider extends OrientationEventListener implements
        SensorEventListener {

    /**
     * Duplicates are rejected on add. The list's size crossing between 0 and 1 is what switches
     * the sensors on and off.
     */
    private List<OrientationListener> listeners = new ArrayList<OrientationListener>();
    private static OrientationProvider instance;
    /**
     * Last valid rotation from onOrientationChanged, 0 until one arrives. onSensorChanged reads it
     * for the landscape shift.
     */
    private int orientationDegrees;
    /**
     * Running azimuth average. It starts at 0 and only onSensorChanged updates it.
     */
    private float smoothedValue;
    private Context context = null;

    private OrientationProvider(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public static OrientationProvider getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so the singleton does not hold on to the caller's
            // own context. Later calls ignore their argument until release clears the instance.
            instance = new OrientationProvider(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stops both sources and drops the singleton, swallowing any failure while unregistering. The
     * next getInstance call builds a new provider.
     */
    public void release() {
        listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServices
                    .getSystemService(context, Context.SENSOR_SERVICE);
            if (!sensorManager.getSensorList(Sensor.TYPE_ORIENTATION)
                    .isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
        instance = null;
    }

    public void addListener(OrientationListener sensorListener) {
        if (listeners.contains(sensorListener)) {
            return;
        }
        listeners.add(sensorListener);
        // Only the first listener starts the rotation listener and registers for the first
        // TYPE_ORIENTATION sensor at UI delay. Without such a sensor, rotation is still tracked
        // but no readings arrive.
        if (listeners.size() == 1) {
            try {
                enable();
                SensorManager sensorManager = (SensorManager) SystemServices
                        .getSystemService(context, Context.SENSOR_SERVICE);
                List<Sensor> orientationSensors = sensorManager
                        .getSensorList(Sensor.TYPE_ORIENTATION);
                if (!orientationSensors.isEmpty()) {
                    sensorManager.registerListener(this,
                            orientationSensors.get(0),
                            SensorManager.SENSOR_DELAY_UI);
                }
            } catch (Exception e) {
            }
        }
    }

    public void removeListener(OrientationListener sensorListener) {
        if (!listeners.contains(sensorListener)) {
            return;
        }
        listeners.remove(sensorListener);
        // Mirrors addListener: the sensors stop once the last listener leaves.
        if (listeners.isEmpty()) {
            try {
                disable();
                SensorManager sensorManager = (SensorManager) SystemServices
                        .getSystemService(context, Context.SENSOR_SERVICE);
                if (!sensorManager.getSensorList(Sensor.TYPE_ORIENTATION)
                        .isEmpty()) {
                    sensorManager.unregisterListener(this);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = sensorEvent.values[0];
            float pitch = sensorEvent.values[1];
            float roll = sensorEvent.values[2];
            // A reading of exactly 0 is dropped without touching the average.
            if (azimuth == 0) {
                return;
            }
            // Large jumps reset the average instead of being smoothed.
            if (Math.abs(smoothedValue - azimuth) > 30) {
                smoothedValue = azimuth;
                return;
            }
            // Averages with the previous value. A stored 100 and a reading of 110 give 105, which
            // is both stored and delivered. A reading of 140 after 100 differs by 40, so the reset
            // above stores 140 and delivers nothing.
            azimuth = (azimuth + smoothedValue) / 2;
            smoothedValue = azimuth;

            boolean isLandscape = false;
            try {
                isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception e) {
            }
            int degrees = orientationDegrees;
            try {
                // In landscape, shift the azimuth by the device rotation.
                if (isLandscape) {
                    // With rotation 90 the first branch applies, so azimuth 100 becomes 370 % 360
                    // = 10. Rotations up to 45, or from 315 on, leave the azimuth unchanged.
                    if (degrees > 45 && degrees <= 135) {
                        azimuth = (azimuth + 270) % 360;
                    } else if (degrees > 135 && degrees <= 225) {
                        azimuth = (azimuth + 180) % 360;
                    } else if (degrees > 225 && degrees < 315) {
                        azimuth = (azimuth + 90) % 360;
                    }
                }

                // Iterating a copy lets a callback add or remove listeners without disturbing this
                // loop.
                List<OrientationListener> list = new ArrayList<>();
                list.addAll(listeners);
                for (Iterator<OrientationListener> iterator = list.iterator(); iterator
                        .hasNext();) {
                    OrientationListener sensorListener = iterator
                            .next();
                    if (sensorListener != null) {
                        sensorListener.onOrientation(azimuth, pitch, roll);
                    }
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values, which arrive when the device lies flat, are ignored, so the last
        // rotation is kept.
        if (orientation >= 0) {
            orientationDegrees = orientation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
