/*
 * Passes log lines to the business logger, which is fetched on each call. info is the same as log,
 * and nothing is written while no logger is present.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizLogger

/**
 * 业务方日志转发；业务方未提供时不记录。
 */
internal class BizLoggerDelegate(private val acquire: () -> BizLogger?) {

    fun log(msg: String) {
        acquire()?.log(msg)
    }

    fun info(msg: String) = log(msg)
}
