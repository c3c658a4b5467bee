/*
 * Compares coordinate pairs and measures great-circle distance in metres with the spherical law of
 * cosines on a fixed earth radius. isNearlyEqual hands each axis to isCloseEnough, while
 * distanceBetween works on raw degree values and does not use LatLng.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

import com.didi.common.map.model.LatLng;

public class GeoUtils {
    /**
     * Radius in metres by which distanceBetween multiplies the central angle.
     */
    private static double EARTH_RADIUS_M = 6370693.5;
    /**
     * Degrees-to-radians factor, pi/180 rounded to 11 decimals.
     */
    private static double DEG_TO_RAD = 0.01745329252;

    /**
     * 判断两个点坐标是否差不多相等，也就是坐标差小于0.00001度（约1米）。
     *
     * @param p1 点坐标1
     * @param p2 点坐标2
     * @return 判断结果
     */
    public static boolean isNearlyEqual(LatLng p1, LatLng p2) {
        return p1 != null && p2 != null
                && isCloseEnough(p1.latitude, p2.latitude)
                && isCloseEnough(p1.longitude, p2.longitude);
    }

    /**
     * 判断两个点坐标是否恰好相等。
     *
     * @param p1 点坐标1
     * @param p2 点坐标2
     * @return 判断结果
     */
    public static boolean isExactlyEqual(LatLng p1, LatLng p2) {
        return p1 != null && p2 != null
                && p1.latitude == p2.latitude
                && p1.longitude == p2.longitude;
    }

    private static boolean isCloseEnough(double v1, double v2) {
        double diff = v1 - v2;
        // 1.0E-5f is a float literal widened to double, slightly below 1e-5, so a decimal
        // difference of exactly 0.00001 degrees may not count as close.
        return Math.abs(diff) <= 1.0E-5f;
    }

    /**
     * 球坐标系下两点间距离，返回米。输入坐标单位都是度。
     *
     * @param lon1 p1经度。
     * @param lat1 p1纬度。
     * @param lon2 p2经度。
     * @param lat2 p2纬度。
     * @return 返回距离，单位是米。
     */
    public static double distanceBetween(double lon1, double lat1,
                                         double lon2, double lat2) {
        double c;

        lon1 = DEG_TO_RAD * lon1;
        lat1 = DEG_TO_RAD * lat1;

        lon2 = DEG_TO_RAD * lon2;
        lat2 = DEG_TO_RAD * lat2;

        // Spherical law of cosines: the cosine of the central angle between the two points.
        double cosAngle = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1)
                * Math.cos(lat2) * Math.cos(lon1 - lon2);

        // Rounding can push the value just outside [-1, 1], where Math.acos returns NaN; for
        // example, the same point given twice clamps to 1, acos gives 0 and the distance is 0.
        if (cosAngle > 1) {
            cosAngle = 1;
        } else if (cosAngle < -1) {
            cosAngle = -1;
        }
        c = Math.acos(cosAngle);
        return EARTH_RADIUS_M * c;
    }
}
