/*
 * Converts LatLng values from the map model package to the common model package by copying
 * latitude and longitude, either one point at a time or over a whole list.
 */
package com.didi.sdk.walknavigationline.util

class CommonUtil {
    companion object{
        /**
         * 将地图 LatLng 转换为 common 包的 LatLng
         */
        fun convertToCommonLatLng(latLng: com.didi.map.outer.model.LatLng): com.didi.common.map.model.LatLng {
            return com.didi.common.map.model.LatLng(latLng.latitude, latLng.longitude)
        }

        fun convertToCommonLatLngs(latLngs: List<com.didi.map.outer.model.LatLng>): List<com.didi.common.map.model.LatLng> {
            // The result keeps the input order and size, and an empty input gives an empty list.
            val result = mutableListOf<com.didi.common.map.model.LatLng>()
            latLngs.forEach {
                result.add(convertToCommonLatLng(it))
            }
            return result
        }
    }
}
