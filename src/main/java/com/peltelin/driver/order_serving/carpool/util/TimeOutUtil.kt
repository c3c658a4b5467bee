/*
 * Simulates a network timeout for one request. startTimer stores the callback and posts an action
 * on the main thread 30 s later. Unless stopTimer removes that action first, it sends the callback
 * an error with code 9000 and a localized message, then sets the flag that getLongTimeOut reports.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.App

/**
 * 设置超时定时器
 */
class TimeOutUtil {

    /**
     * 接口是否超时（超过30秒）
     */
    // init时mLongTimeOut设置为false
    // 超过30秒后设置为true
    private var mLongTimeOut = false

    // 获取一个Handler实例，使用主线程的Looper
    private val mHandler = Handler(Looper.getMainLooper())

    // 外部传入参数
    private var mCallBack: NetRequestCallback<*>? = null

    // 定义Runnable，延迟执行
    // 若到达超时，模拟NetRequestCallback返回超时错误
    private val mAction: Runnable = Runnable {
        // 网络超时事件发送
        val errorResponse = BaseNetResponse(IS_LONG_TIME_OUT_ERROR_NO,  App.getAppContext().getResources().getString(R.string.driver_sdk_network_timeout_error))
        // The first argument is null, so the callback receives only the built error response.
        mCallBack?.onReceiveError(null, errorResponse)

        // 此时超时error已经回调
        mLongTimeOut = true
        ApiLogger.getInstance().log("TimeOutUtil RUN --- time out error mLongTimeOut = $mLongTimeOut")
    }

    /**
     * True only after the timeout action has run since the last startTimer, so a caller can tell
     * that the timeout error was already delivered.
     */
    fun getLongTimeOut(): Boolean = mLongTimeOut

    /**
     * 开始超时计时
     * @param callback
     */
    fun startTimer(callback: NetRequestCallback<*>) {
        // 将mLongTimeOut置false
        mLongTimeOut = false

        // 保存callback
        mCallBack = callback

        // 延迟30秒后执行Runnable，等待与服务器交互结果
        mHandler.postDelayed(mAction, DELAY_TIME)

        ApiLogger.getInstance().log("TimeOutUtil startTimer() --- mLongTimeOut = $mLongTimeOut")
    }

    /**
     * 将超时回调Runnable移除
     */
    fun stopTimer() {
        // 若未到30秒，移出Runnable，不让网络超时，爆发超时回调，mLongTimeOut将不被设为true
        mHandler.removeCallbacks(mAction)
        // Removing the action does not touch the flag, so the flag stays false when stopped within
        // the 30 s.
        ApiLogger.getInstance().log("TimeOutUtil stopTimer() --- ")
    }

    /**
     * DELAY_TIME is 30 * 1000L, which is 30000 milliseconds, the delay passed to postDelayed.
     */
    companion object {
        // 超时 错误码
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000

        // 等待网络相应的最大超时时间 30s
        const val DELAY_TIME = 30 * 1000L
    }
}
