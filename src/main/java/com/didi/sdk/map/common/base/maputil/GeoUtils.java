/*
 * Compares coordinates and measures distance between them. Two equality checks are offered: an
 * exact one, which POI comparison also uses, and one that allows 1e-5 degrees per component.
 * Distance is the great-circle distance in metres, from the spherical law of cosines. A
 * coordinate-system name is picked from the map vendor. Every method is static and depends only on
 * the two constants.
 */
package com.didi.sdk.map.common.base.maputil;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {
    private static double DEG_TO_RAD = 0.01745329252;
    private static double EARTH_RADIUS = 6370693.5;

    /**
     * True only when both points are non-null and both latitude and longitude differ by at most
     * 1e-5 degrees, so 39.90000 against 39.900008 counts as equal.
     */
    public static boolean isNearlyEqualLatLng(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null && latLng2 != null && isNearlyEqualDouble(latLng1.latitude, latLng2.latitude) && isNearlyEqualDouble(latLng1.longitude, latLng2.longitude);
    }

    public static boolean isSameLatLng(LatLng latLng1, LatLng latLng2) {
        return (latLng1 != null && latLng2 != null)
                && (latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude);
    }

    /**
     * Both POIs must be non-null and report isValid(); their base_info lat/lng are then compared
     * exactly, with no tolerance.
     */
    public static boolean isSamePoiLocation(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null && poi1.isValid() && poi2 != null && poi2.isValid() &&
                isSameLatLng(new LatLng(poi1.base_info.lat, poi1.base_info.lng), new LatLng(poi2.base_info.lat, poi2.base_info.lng));
    }

    private static boolean isNearlyEqualDouble(double value1, double value2) {
        return Math.abs(value1 - value2) <= 1.0E-5F;
    }

    /**
     * Parameters take longitude before latitude for each point. Example: (0, 0) to (0, 1) gives an
     * angle of 0.01745329252 rad, times 6370693.5, which is about 111,190 m.
     */
    public static double distanceBetween(double longitude1, double latitude1, double longitude2, double latitude2) {
        double radLat1 = latitude1 * DEG_TO_RAD;
        double radLat2 = latitude2 * DEG_TO_RAD;
        double difflongitude = longitude1 * DEG_TO_RAD - longitude2 * DEG_TO_RAD;
        double dis = Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(difflongitude);
        // Rounding can push the cosine slightly past ±1 for identical or antipodal points, and
        // acos would then return NaN; clamping keeps the result at 0 or half the circumference.
        if (dis > 1.0D) {
            dis = 1.0D;
        } else if (dis < -1.0D) {
            dis = -1.0D;
        }

        return Math.acos(dis) * EARTH_RADIUS;
    }

    public static String getCoordType(MapVendor mapVendor) {
        // Only GOOGLE maps to "wgs84"; every other vendor, and null, gets "gcj02".
        return mapVendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

}
