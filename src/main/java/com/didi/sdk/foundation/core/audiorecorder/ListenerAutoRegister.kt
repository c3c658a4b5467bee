/*
 * Connects the recorder module. It stores the logger, a new event reporter and the dispatcher in
 * AudioRecordContext. It then sets up AudioRecordManager with the context, the output directory,
 * the slice length and the permission flag. The one dispatcher fills all four listener slots, and
 * the uploader supplies the upload parameters.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate

/**
 * 依赖注入：填入 AudioRecordContext，把事件转发器挂到录音引擎上，并交给引擎上下文、参数与上传参数。
 */
internal object ListenerAutoRegister {

    fun register(
        context: () -> Context,
        permissionRequired: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        dispatcher: AudioRecordListenerDispatcher,
        recordConfig: AudioRecordConfig,
        passportManager: BizPassportManagerDelegate,
        orderServingManager: BizOrderServingManagerDelegate,
        uploader: BizAudioUploaderDelegate
    ) {
        AudioRecordContext.context = context
        AudioRecordContext.logger = logger
        AudioRecordContext.eventReporter = AudioRecordEventReporter(eventTracker)
        AudioRecordContext.dispatcher = dispatcher
        AudioRecordManager.getInstance().run {
            // The context source and permissionRequired are each called once here, so later
            // changes to what they return do not reach this setup.
            setup(context(), recordConfig.outputDir, recordConfig.sliceDurationMillis, permissionRequired())
            setListeners(dispatcher, dispatcher, dispatcher, dispatcher)
            setUploadParams(uploader)
        }
        // The order id prints as null when no order is being served.
        logger.log("录音服务：监听器注册完成，登录 ${passportManager.isLogin()}，服务订单 ${orderServingManager.getServingOrder()?.orderId}")
    }
}
