/*
 * Shared holders for the recorder module. Until register runs, the context and logger sources
 * yield null and the dispatcher is null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController

/**
 * 录音模块内共享的运行时对象，由 ListenerAutoRegister 与 AudioRecorderController 在 init 时填入。
 */
internal object AudioRecordContext {
    var context: () -> Context? = { null }
    var logger = BizLoggerDelegate { null }
    var eventReporter = AudioRecordEventReporter(BizEventTrackerDelegate { null })
    var dispatcher: AudioRecordListenerDispatcher? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var recorder: AudioRecorderController
}

/**
 * 录音模块日志
 */
internal object AudioRecordLog {
    /**
     * A getter, so it returns whichever logger was set last.
     */
    val logger: BizLoggerDelegate get() = AudioRecordContext.logger
}
