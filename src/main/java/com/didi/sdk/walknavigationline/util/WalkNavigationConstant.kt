/*
 * Shared constants for walk navigation: the bounds of a distance range, the base host and path of
 * the walking-line request, and the entrance source strings that select the tracking event.
 */
package com.didi.sdk.walknavigationline.util

class WalkNavigationConstant {
    companion object {
        /**
         * 最小空间距离
         */
        const val DISTANCE_MIN = 20
        /**
         * 最大空间距离
         */
        const val DISTANCE_MAX = 400

        const val HOST = "https://api.walkmap.example/"

        /**
         * This path is relative to HOST, which already ends with a slash.
         */
        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"
        /**
         * 入口来源:等车
         */
        const val WAIT_PICK_ENTRANCE = "wait_pick"
        /**
         * 入口来源:行程中
         */
        const val ON_TRIP_ENTRANCE = "on_trip"
        /**
         * 入口来源:行程结束
         */
        const val ORDER_END_ENTRANCE = "order_end"
    }
}
