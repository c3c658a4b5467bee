/*
 * Filters rapid repeat clicks using one process-wide last-click timestamp shared by every caller
 * of either overload.
 */
package com.didi.sdk.tools.utils

class DoubleClickUtil {

    companion object {
        private var sLastClickTime: Long= 0
        private const val DEFAULT_INTERVAL_MS = 1000

        @JvmStatic
        fun isFastDoubleClick(): Boolean = isFastDoubleClick(DEFAULT_INTERVAL_MS)

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - sLastClickTime
            // With the default 1000 ms, clicks 500 ms apart return true; a 0 ms gap does not.
            if (1 <= timeD && timeD < timeLength) {
                return true
            }
            sLastClickTime = time
            return false
        }
    }
}
