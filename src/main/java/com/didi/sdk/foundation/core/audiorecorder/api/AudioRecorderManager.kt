/*
 * Returns the registered AudioRecordServiceProvider. Each call runs the service lookup, and !!
 * throws NullPointerException when no provider is registered.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import com.didichuxing.foundation.spi.ServiceLoader

/**
 * 录音服务的获取入口：注册在 META-INF/services 中的 AudioRecordServiceProvider。
 */
object AudioRecorderManager {

    @JvmStatic
    fun getInstance(): AudioRecordServiceProvider =
        ServiceLoader.load(AudioRecordServiceProvider::class.java).get()!!
}
