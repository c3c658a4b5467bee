// Stand-in for the navigation engine's com.didi.map.common.utils.GeoUtils: the great-circle
// distance in metres (android.location.Location.distanceBetween).
package com.didi.map.common.utils;

import android.location.Location;

import com.didi.map.outer.model.LatLng;

public final class GeoUtils {
    private GeoUtils() {
    }

    public static double distanceBetween(LatLng a, LatLng b) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
