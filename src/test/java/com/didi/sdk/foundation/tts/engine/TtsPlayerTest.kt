/*
 * Plays a line through the TTS player on Robolectric's shadow TextToSpeech. It checks the order of
 * lifecycle and segment callbacks and that release shuts the engine down. init has to come before
 * play, and the main looper has to be run before the results can be read.
 */
package com.didi.sdk.foundation.tts.engine

import android.os.Looper
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TtsPlayerTest {

    @Test
    fun playSpeaksTheTextAndReportsTheSegmentDone() {
        // Before init, cancelling an unknown id returns null rather than failing.
        assertNull(TtsPlayer.cancel(9))
        val events = mutableListOf<String>()
        TtsPlayer.init(RuntimeEnvironment.getApplication())
        TtsPlayer.setTaskLifecycleListener(object : TtsTaskLifecycleCallback {
            override fun onTaskStart(taskId: Int) { events += "start $taskId" }
            override fun onTaskFinish(taskId: Int) { events += "finish $taskId" }
        })
        val listener = object : TtsPlayer.Listener {
            override fun onNewSegmentComplete(id: Int) { events += "done $id" }
            override fun onSegmentError(id: Int) { events += "error $id" }
            override fun onTTSPlayerError(id: Int) { events += "player error $id" }
        }

        // The text and task id 1 should produce start, segment done and finish events, in that
        // order.
        assertTrue(TtsPlayer.play("前方路口右转", 1, listener))
        // The speech and its callbacks are posted to the main looper, so nothing is recorded until
        // it runs.
        shadowOf(Looper.getMainLooper()).idle()

        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("前方路口右转", tts.lastSpokenText)
        assertEquals(listOf("start 1", "done 1", "finish 1"), events)
        // Release has to shut the engine down, which isShutdown confirms.
        TtsPlayer.release()
        assertTrue(tts.isShutdown)
    }
}
