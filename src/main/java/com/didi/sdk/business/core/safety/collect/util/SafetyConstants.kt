/*
 * Holds caps on how many nearby Wi-Fi and Bluetooth entries to collect, 20 each.
 */
package com.didi.sdk.business.core.safety.collect.util

object SafetyConstants {
    /**
     * 最大采集数量，周边Wi-Fi
     */
    const val WIFI_COLLECT_MAX_COUNT = 20

    /**
     * 最大采集数量，周边蓝牙
     */
    const val BT_COLLECT_MAX_COUNT = 20

}
