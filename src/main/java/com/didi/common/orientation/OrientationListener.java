/*
 * Callback for azimuth, pitch and roll readings pushed by OrientationProvider.
 */
package com.didi.common.orientation;

public interface OrientationListener {
    public void onOrientation(float azimuth, float pitch, float roll);
}
