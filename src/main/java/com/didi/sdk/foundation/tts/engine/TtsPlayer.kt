/*
 * Keeps one lazily built speech engine for the whole process and passes play, cancel and release
 * on to it. init must run before the first play, because the engine is built from the stored
 * application context. The lifecycle callback is kept here so that an engine built later still
 * receives it.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback

object TtsPlayer {

    private lateinit var mContext: Context
    private var mListener: TtsTaskLifecycleCallback? = null
    private var mSpeechEngine: TextToSpeechSynthesizer? = null

    @Synchronized
    fun init(context: Context) {
        mContext = context.applicationContext
    }

    fun play(text: String, taskId: Int, listener: Listener): Boolean {
        var engine = mSpeechEngine
        if (engine == null) {
            engine = TextToSpeechSynthesizer(mContext)
            engine.setListener(mListener)
            mSpeechEngine = engine
        }
        return engine.play(text, taskId, listener)
    }

    /**
     * Yields null both when no engine exists and when cancel throws.
     */
    fun cancel(taskId: Int): Int? = runCatching { mSpeechEngine?.cancel(taskId) }.getOrNull()

    /** The released engine can speak no more, so the next play creates a new one. */
    fun release(): Unit? = runCatching { mSpeechEngine?.release() }.getOrNull().also { mSpeechEngine = null }

    /**
     * 单任务生命周期监听
     */
    fun setTaskLifecycleListener(callback: TtsTaskLifecycleCallback?) {
        this.mListener = callback
        mSpeechEngine?.setListener(callback)
    }

    interface Listener {
        fun onNewSegmentComplete(id: Int)
        fun onSegmentError(id: Int)
        fun onTTSPlayerError(id: Int)
    }
}
