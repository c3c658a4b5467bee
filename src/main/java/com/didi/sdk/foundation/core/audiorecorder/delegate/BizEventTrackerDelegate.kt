/*
 * Forwards tracking events to the business tracker, which is fetched on each call, and adds the
 * current record config as text.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizEventTracker

/**
 * 业务方打点转发；每个事件带上当前的录音参数。
 */
internal class BizEventTrackerDelegate(private val acquire: () -> BizEventTracker?) {

    private var context: Context? = null
    private var recordConfig: AudioRecordConfig? = null

    fun setContext(context: Context) {
        this.context = context
    }

    fun init(context: Context) {
        setContext(context)
    }

    fun setRecordConfig(config: AudioRecordConfig) {
        recordConfig = config
    }

    /**
     * The plus operator builds a new map with record_config written last, so a caller's own
     * record_config key is replaced. Before setRecordConfig is called, the value is null.
     */
    fun track(eventId: String, params: Map<String, Any?>) {
        acquire()?.trackEvent(eventId, params + ("record_config" to recordConfig?.toString()))
    }
}
