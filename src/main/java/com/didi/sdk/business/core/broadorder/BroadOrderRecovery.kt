/*
 * Reacts to app foreground changes: one second after the app becomes active, it reconciles the
 * serving order state and then the cached broad order. A finished, not yet recovered serving state
 * takes priority: that order is cancelled, its number is saved to the recovery store, and the
 * cache is not checked. Otherwise, when a broad order is cached and the top activity is not in the
 * foreground, an expired cached order is reported on the cache's bus and a live one is recovered.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ForegroundChecker
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.cancel.BroadOrderCanceller
import com.didi.sdk.tools.utils.TaskExecutor

class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(state: Int) {
        // 1 表示进入前台
        if (state == 1) {
            ApiLogger.logger.info(TAG, "onAppStatChanged to ACTIVE")

            // 进入前台 1 秒后检查服务单状态与播单缓存
            TaskExecutor.postDelayed({
                val servingMgr = ServingManager.getInstance()
                val finishedState = servingMgr.getServingStatus().getCurrentState()
                // The return after this branch means a single foreground event never both cancels
                // a finished order and restores the cache.
                if (finishedState != null && finishedState.isFinished() && !servingMgr.isRecovered()) {
                    BroadOrderCanceller.cancel(finishedState.getOrderNo())
                    servingMgr.getRecoveryStore().save(finishedState.getOrderNo())
                    return@postDelayed
                }

                val broadOrderCache = BroadOrderCache.getInstance()
                if (broadOrderCache.hasCachedOrder() && !ForegroundChecker.getInstance().isForeground(ApiManager.getInstance().getTopActivity())) {
                    val order = broadOrderCache.bus.order
                    if (order != null && order.isExpired()) {
                        ApiLogger.logger.info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                        // An expired order is not recovered; a result carrying only its order
                        // number goes out on the bus.
                        broadOrderCache.bus.post(BroadOrderStriveResult(order.orderNo))
                        return@postDelayed
                    }
                    broadOrderCache.recover(broadOrderCache.bus.order)
                }
            }, 1000L)
        } else {
            ApiLogger.logger.info(TAG, "onAppStatChanged to INACTIVE")
        }
    }
}
