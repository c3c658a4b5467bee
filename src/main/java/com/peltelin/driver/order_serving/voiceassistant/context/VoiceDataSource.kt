/*
 * Declares start and stop, plus a fetch that returns one voice frame as a nullable byte array.
 */
package com.peltelin.driver.order_serving.voiceassistant.context

/**
 * 语音数据源
 */
interface VoiceDataSource {

    fun start()

    /**
     * 获取语音帧
     * @return 语音帧
     */
    fun fetchPcm16kVoiceFrame(): ByteArray?

    fun stop()
}
