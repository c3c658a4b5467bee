/*
 * Schedules a subclass's onTimeout to run once timeoutMills after collection starts, unless
 * removeTimeout cancels it first, and stops collection whenever login state becomes logged out.
 */
package com.didi.sdk.business.core.safety.collect.core

import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.tools.utils.TaskExecutor

/**
 * 通过一个Runnable维持的具备超时返回能力的采集任务
 */
abstract class AbsTimeoutCollectTask(private val timeoutMills: Long) : ICollectTask,
    DriverInfoServiceProvider.LoginStateChangedListener {
    /**
     * One stored Runnable instance is kept so that removeCallbacks can match the exact callback
     * that postDelayed queued.
     */
    private val mTimeoutBlock = Runnable { onTimeout() }

    override fun startCollect() {
        TaskExecutor.postDelayed(mTimeoutBlock, timeoutMills)
    }

    /**
     * 通过这个函数移除超时回调
     */
    fun removeTimeout() {
        TaskExecutor.removeCallbacks(mTimeoutBlock)
    }

    abstract fun onTimeout()

    override fun onLoginStateChanged(isLogin: Boolean) {
        // 下线状态的不继续生成数据
        if (!isLogin) {
            stopCollect()
        }
    }
}
