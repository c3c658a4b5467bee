/*
 * Computes the great-circle distance in metres between two points with the haversine formula, with
 * one overload for DoubleGeo and one for common LatLng; both return 0.0 when either point is null.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {
    /**
     *根据经纬度坐标获取两点间距离
     */
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        // A null point yields 0.0, the same value as two identical points.
        if (point1 == null || point2 == null){
            return 0.0
        }
        val dLat = (point2.lat - point1.lat).toRadians()
        val dLng = (point2.lng - point1.lng).toRadians()
        val radLat1 = point1.lat.toRadians()
        val radLat2 = point2.lat.toRadians()
        // a is the haversine of the central angle, the squared half-chord between the points on a
        // unit sphere.
        val a = sin(dLat / 2) * sin(dLat / 2) + sin(dLng / 2) * sin(dLng / 2) * cos(radLat1) * cos(radLat2)
        // The central angle times the Earth radius of 6371 km, times 1000, gives metres; for
        // example, points one degree of latitude apart at the same longitude give about 111195 m.
        return 2 * atan2(sqrt(a), sqrt(1 - a)) * 6371.0 * 1000
    }

    /**
     * 根据二点间经纬度计算距离
     */
    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null){
            return 0.0
        }
        val dLat = (point2.latitude - point1.latitude).toRadians()
        val dLng = (point2.longitude - point1.longitude).toRadians()
        val radLat1 = point1.latitude.toRadians()
        val radLat2 = point2.latitude.toRadians()
        val a = sin(dLat / 2) * sin(dLat / 2) + sin(dLng / 2) * sin(dLng / 2) * cos(radLat1) * cos(radLat2)
        return 2 * atan2(sqrt(a), sqrt(1 - a)) * 6371.0 * 1000
    }

    /**
     * Degrees to radians, so 180.0 becomes PI.
     */
    private fun  Double.toRadians():Double{
        return this * PI / 180.0
    }


}
