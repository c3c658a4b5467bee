package com.didi.sdk.business.core.safety.collect.core

/**
 * 统一采集任务的接口
 */
interface ICollectTask {
    /**
     * 启动采集流程
     */
    fun startCollect()

    /**
     * 停止采集
     */
    fun stopCollect()
}
