/*
 * Plays message bytes through SpiDepsApi.playTtsFromDmc under Robolectric's text-to-speech shadow.
 * It checks that the bytes are spoken as text and that the listener hears completion, not an
 * error, for the returned task id.
 */
package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import com.didi.sdk.business.api.TTServiceProvider
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {

    @Test
    fun messageVoiceIsSpokenAndItsTaskEnds() {
        val done = mutableListOf<Int>()
        val listener = object : TTServiceProvider.Listener {
            override fun onComplete(taskId: Int) { done += taskId }
            // Errors are stored as the negated task id so they can be told apart from completions
            // in the same list.
            override fun onError(taskId: Int) { done += -taskId }
        }
        val id = SpiDepsApi.playTtsFromDmc("前方路口右转".toByteArray(), TTServiceProvider.P_NORMAL, listener, "m1", null)
        // Idling the main looper runs any queued playback work before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("前方路口右转", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertEquals(listOf(id), done)
        // The shared player is released so later tests start without it.
        TtsPlayer.release()
    }
}
