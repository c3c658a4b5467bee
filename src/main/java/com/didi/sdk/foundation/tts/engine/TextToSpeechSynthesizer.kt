/*
 * Speaks text on the platform TextToSpeech engine, one queued utterance per task id. play stores
 * the task's listener before queueing. The progress listener turns utterance ids back into task
 * ids, passes done or error to that task's listener, and passes start and finish to the lifecycle
 * callback. If the engine fails to start, every listener waiting at that moment gets an error.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * 系统 TextToSpeech 引擎：任务 id 即 utteranceId。
 */
class TextToSpeechSynthesizer(context: Context) {

    private var mLifecycle: TtsTaskLifecycleCallback? = null
    /**
     * Keyed by task id. Each callback path takes its entry out with remove before calling it, so a
     * listener hears at most one outcome even when engine threads race.
     */
    private val mListeners = ConcurrentHashMap<Int, TtsPlayer.Listener>()

    /**
     * mListeners is declared above this line, so the map is already built whenever the status
     * callback runs.
     */
    private val mTts = TextToSpeech(context) { status ->
        if (status != TextToSpeech.SUCCESS) {
            mListeners.keys.toList().forEach { id -> mListeners.remove(id)?.onTTSPlayerError(id) }
        }
    }

    init {
        mTts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                mLifecycle?.onTaskStart(utteranceId.toInt())
            }

            override fun onDone(utteranceId: String) {
                val id = utteranceId.toInt()
                mListeners.remove(id)?.onNewSegmentComplete(id)
                mLifecycle?.onTaskFinish(id)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                val id = utteranceId.toInt()
                mListeners.remove(id)?.onSegmentError(id)
                mLifecycle?.onTaskFinish(id)
            }
        })
    }

    fun setListener(callback: TtsTaskLifecycleCallback?) {
        mLifecycle = callback
    }

    fun play(text: String, taskId: Int, listener: TtsPlayer.Listener): Boolean {
        mListeners[taskId] = listener
        // The utterance id is taskId.toString(), which the progress listener reverses with toInt.
        // QUEUE_ADD waits behind speech already queued. The listener was stored first so an early
        // onDone still finds it.
        val ok = mTts.speak(text, TextToSpeech.QUEUE_ADD, null, taskId.toString()) == TextToSpeech.SUCCESS
        if (!ok) {
            mListeners.remove(taskId)
        }
        return ok
    }

    /**
     * The system engine cannot drop a single utterance, so this stops all speech.
     */
    fun cancel(taskId: Int): Int {
        mListeners.remove(taskId)
        return mTts.stop()
    }

    fun release() {
        mListeners.clear()
        mTts.shutdown()
    }
}
