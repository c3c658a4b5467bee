/*
 * TextToSpeechSynthesizer calls these when an utterance starts, and when it finishes or errors.
 */
package com.didi.sdk.foundation.tts

/**
 * 单任务生命周期监听：播报任务开始与结束。
 */
interface TtsTaskLifecycleCallback {
    fun onTaskStart(taskId: Int)
    fun onTaskFinish(taskId: Int)
}
