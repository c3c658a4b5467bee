/*
 * Bridges text-to-speech playback into the shared recorder proxy. doInit sets up the proxy and
 * subscribes this object to TTS events, and deInit reverses both. Each TTS chunk for a task that
 * is not canceled is written to the proxy through a 20 ms delayed post followed by a second post.
 * Stopping the current task marks it canceled and schedules a proxy clear through the same
 * delay-then-post path.
 */
package com.didi.sdk.foundation.core.audiorecorder.ace

import com.didi.sdk.audiorecorder.service.multiprocess.proxy.AudioRecordProxy
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordLog
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.tools.utils.TaskExecutor

/**
 * @Desc 录音Ace集成
 */
internal class AudioRecordAceHelper(private val ttsService: BizTtsServiceDelegate)
    : AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener {

    /**
     * Task id from the latest onTtsStart; it is set to -1 on stop, so a repeated onTtsStop for the
     * same id no longer matches.
     */
    private var mCurrTaskId = 0
    /**
     * Id of the last stopped task; chunks that arrive later under this id are dropped.
     */
    private var mCanceledTaskId = 0
    private val mTransferDelay = 20L

    fun doInit() {
        AudioRecordLog.logger.info("AudioRecordAceHelper -> 初始化")
        AudioRecordProxy.getInstance().init()
        ttsService.addListener(this)
    }

    fun deInit() {
        AudioRecordLog.logger.info("AudioRecordAceHelper -> 反初始化")
        ttsService.removeListener(this)
        AudioRecordProxy.getInstance().clear()
        AudioRecordProxy.getInstance().release()
    }

    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, length: Int) {
        mCurrTaskId = taskId
        // Example: after onTtsStop(5), a late onTtsStart(5, data, 320) still sets mCurrTaskId to 5
        // but writes nothing.
        if (ttsData != null && ttsData.isNotEmpty() && length > 0 && mCanceledTaskId != taskId) {
            // Tts包写入录音模块
            writeData(ttsData, length)
        }
    }

    override fun onTtsStop(taskId: Int) {
        // A stop for any id other than the current task is ignored, so it cannot clear audio from
        // a newer task.
        if (mCurrTaskId == taskId) {
            // Tts暂停
            mCanceledTaskId = taskId
            mCurrTaskId = -1
            clearData()
        }
    }

    private fun writeData(ttsData: ByteArray, length: Int) {
        TaskExecutor.postDelayed({
            postWrite(ttsData, length)
        }, mTransferDelay)
    }

    companion object {

        private fun postWrite(ttsData: ByteArray, length: Int) {
            TaskExecutor.post {
                writeToRecorder(ttsData, length)
            }
        }

        private fun writeToRecorder(ttsData: ByteArray, length: Int) {
            // Only the first length bytes of the array are written, starting at offset 0.
            AudioRecordProxy.getInstance().write(ttsData, 0, length)
        }
    }

    private fun clearData() {
        TaskExecutor.postDelayed({
            postClear()
        }, mTransferDelay)
    }

    private fun postClear() {
        TaskExecutor.post {
            clearRecorder()
        }
    }

    private fun clearRecorder() {
        AudioRecordProxy.getInstance().clear()
    }
}
