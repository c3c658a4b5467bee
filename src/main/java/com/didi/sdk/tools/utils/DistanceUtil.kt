/*
 * Converts two coordinate pairs into the distance between them along the Earth's surface.
 */
package com.didi.sdk.tools.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {

    /** Great-circle (haversine) distance in metres between two lat/lng points in degrees. */
    @JvmStatic
    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                sin(dLng / 2) * sin(dLng / 2) * cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
        // The central angle times 6371 km times 1000 gives metres. For example, points one degree
        // of latitude apart on the same longitude come out at about 111195 m.
        return 2 * atan2(sqrt(a), sqrt(1 - a)) * 6371.0 * 1000
    }
}
