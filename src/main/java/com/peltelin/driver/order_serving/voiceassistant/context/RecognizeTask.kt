package com.peltelin.driver.order_serving.voiceassistant.context

/**
 * 语音识别过程中的任务
 */
interface RecognizeTask {
    /**
     * 取消识别任务
     * @param needCallback 是否需要回调
     */
    fun cancelRecognizeTask(needCallback: Boolean)
    /**
     * 初始化识别任务
     */
    fun init(): RecognizeTask

    /**
     * 整个任务生命周期的释放
     */
    fun release()

}
