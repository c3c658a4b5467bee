/*
 * Reports memory usage to analytics at a fixed interval while a remote toggle is enabled.
 * startMemoryMonitor cancels any existing timer, then starts a countdown that sends one memory
 * event each time it finishes and then restarts itself; onDestroy stops the loop.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.tools.utils.LocalCountDownTimer

/**
 * Description: 内存检测封装管理类
 */
object MemoryDetectManager {

    private var mTimer: LocalCountDownTimer? = null

    private val mApolloToggle by lazy {
        ToggleService.getInstance().getToggle("hhdriver_memory_detect_toggle")
    }

    /**
     * The interval is in seconds and defaults to 60; 60 gives a 60000 ms countdown. The value is
     * read once and then kept.
     */
    private val mIntervalTime by lazy {
        mApolloToggle.experiment.getValue("polling_interval_time", 60)
    }

    @JvmStatic
    fun startMemoryMonitor() {
        // Cancelling first means repeated calls leave a single polling loop.
        onDestroy()
        if (mApolloToggle.isEnabled && mIntervalTime > 0) {
            mTimer = object : LocalCountDownTimer(mIntervalTime * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // 上报一次内存状态后重新开始倒计时，实现轮询
                override fun onFinish() {
                    onFinishHandle()
                    start()
                }
            }
            mTimer?.start()
        }
    }


    private fun onFinishHandle() {
        // consume_mem is divided by 1024 once and the others by 1024 twice, so an avail_mem of
        // 2097152 is reported as 2.0.
        hashMapOf<String, Any?>(
            "consume_mem" to MemoryInfo.getConsumeMem() / 1024.0, // MB单位
            "avail_mem" to MemoryInfo.getAvailMem() / (1024 * 1024.0), // MB单位
            "total_mem" to MemoryInfo.getTotalMem() / (1024 * 1024.0), // MB单位
            "current_page_name" to (ApiManager.getInstance().getTopActivity()?.javaClass?.canonicalName), // 发生时的页面路径 className
        ).also {
            AnalyticsTracker.getInstance().trackEvent("tech_hh_app_memory_state_bt", it)
        }
    }

    @JvmStatic
    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }
}
