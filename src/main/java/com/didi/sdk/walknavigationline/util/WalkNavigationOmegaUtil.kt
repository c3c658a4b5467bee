/*
 * Reports walk navigation display events to OmegaSDK with an optional order id and a numeric
 * status, choosing the event name from the entrance source.
 */
package com.didi.sdk.walknavigationline.util

import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {
    /**
     * > 1为没有拿到起终点
     * > 2为起终点没有步行引导线
     * > 3为起终点超出服务的距离范围（20 ~400m）
     * > 4为后端请求失败
     * > 5为起终点有步行引导线
     * > 6为起终点连线的引导
     */
    const val STATUS_LOCATION_FAILED = 1
    const val STATUS_NO_RESULT = 2
    const val STATUS_OVER_DISTANCE_LIMIT = 3
    const val STATUS_REQUEST_FAILED = 4
    const val STATUS_RESULT_CURVE = 5
    const val STATUS_RESULT_STRAIGHT_LINE = 6

    /**
     *    按入口来源选择埋点事件：
     *    wait_pick -> map_walk_navigation_sw,
     *    on_trip -> map_dropoff_walk_navigation_sw,
     *    order_end -> map_finish_walk_navigation_sw
     */
    fun trackWalkNavigationSW(
        orderId: String?,
        status: Int, entranceSence: String
    ) {
        val params = mutableMapOf<String, Any>()
        // A null or blank order id is left out of the params instead of being sent empty.
        if (!orderId.isNullOrBlank()) {
            params["orderId"] = orderId
        }
        params["status"] = status
        // The default covers wait_pick and any unmatched entrance, so an unknown source string
        // still logs map_walk_navigation_sw.
        var eventName = "map_walk_navigation_sw"
        when(entranceSence){
            WalkNavigationConstant.WAIT_PICK_ENTRANCE->{
                eventName = "map_walk_navigation_sw"
            }
            WalkNavigationConstant.ON_TRIP_ENTRANCE->{
                eventName = "map_dropoff_walk_navigation_sw"
            }
            WalkNavigationConstant.ORDER_END_ENTRANCE->{
                eventName = "map_finish_walk_navigation_sw"
            }
        }
        OmegaSDK.trackEvent(eventName, params)
    }

}
