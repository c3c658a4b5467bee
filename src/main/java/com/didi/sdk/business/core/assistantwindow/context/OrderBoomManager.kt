/*
 * Works out from server time whether a configured boom range is near or active, and reports -1
 * (outside), 0 (within advanceSeconds before start) or 1 (inside) to the listener. refreshConfig
 * posts work to TaskExecutor. Each check cancels the pending delayed check and schedules the next
 * one at the following boundary, so one Runnable keeps the state current between config changes.
 */
package com.didi.sdk.business.core.assistantwindow.context

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ServerTime
import com.didi.sdk.business.core.assistantwindow.api.context.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.util.AssistantWindowLog
import com.didi.sdk.tools.utils.TaskExecutor

class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {

    private var config: OrderBoomConf? = null

    fun refreshConfig(newConfig: OrderBoomConf?) {
        TaskExecutor.post {
            // Uses equals, so passing an equal config again does not cancel or restart the
            // scheduled check.
            if (config != newConfig) {
                config = newConfig
                checkBoomStatus()
            }
        }
    }

    /**
     * 当前是否”订单风暴”时间段
     */
    private fun checkBoomStatus() {
        // Clears any pending check so that at most one delayed check is queued.
        removeCheckBoomStatusTask()
        val serverTime = ServerTime.getInstance().timeSource.currentTimeInSeconds()
        val boomStartAndEndTime = getLatestBoomRange(serverTime)
        val diff = config?.advanceSeconds ?: 0
        ApiLogger.getInstance()
            .debug(AssistantWindowLog.TAG, "range: $boomStartAndEndTime, serverTime: $serverTime, diff: $diff")
        // With no matching range, nothing is rescheduled, and the state stays -1 until the config
        // changes.
        if (boomStartAndEndTime == null) {
            listener.onChanged(-1)
            return
        }
        val startTime = boomStartAndEndTime.start ?: 0
        val endTime = boomStartAndEndTime.end ?: 0
        // Example: start 1000, advance 60, serverTime 900 gives -1 and a recheck after 40 s; at
        // 940 the state becomes 0 with a recheck at 1000.
        if (serverTime < startTime - diff) {
            listener.onChanged(-1)
            TaskExecutor.postDelayed(checkBoomStatusTask, 1000 * (startTime - diff - serverTime))
        } else if (serverTime < startTime) {
            listener.onChanged(0)
            TaskExecutor.postDelayed(checkBoomStatusTask, 1000 * (startTime - serverTime))
        } else if (serverTime < endTime) {
            listener.onChanged(1)
            TaskExecutor.postDelayed(checkBoomStatusTask, 1000 * (endTime - serverTime))
        } else {
            listener.onChanged(-1)
        }
    }

    /**
     * A single stored instance, so that TaskExecutor.remove can find and cancel the posted task.
     */
    private val checkBoomStatusTask: Runnable = Runnable {
        checkBoomStatus()
    }

    private fun removeCheckBoomStatusTask() {
        TaskExecutor.remove(checkBoomStatusTask)
    }

    private fun getLatestBoomRange(serverTime: Long): OrderBoomConf.BoomRange? {
        val ranges = this.config?.boomRanges
        if (ranges == null || ranges.isEmpty()) return null
        // A range covers the span from the previous range's end (0 for the first range) up to its
        // own end. Example: ends 100 and 200 with serverTime 150 selects the second range.
        ranges.forEachIndexed { index, range ->
            val start = ranges.getOrNull(index - 1)?.end ?: 0
            val end = range.end ?: 0
            if (start <= serverTime && serverTime < end) return range
        }
        return null
    }

    interface OnOrderBoomStatusChangeListener {
        fun onChanged(state: Int)
    }

}
