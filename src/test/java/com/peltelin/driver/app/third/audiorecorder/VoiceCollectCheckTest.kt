/*
 * Checks the voice collect check with its toggle on. A serving recording asked for while the other
 * audio collector is recording waits, then starts once that collector stops. The tracked check
 * events are read too: one logged while collection is unfinished and one once it has finished.
 * Teardown resets the recorder, collector, serving state, session, toggles and tracked events the
 * test touches.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.security.onesdk.OneSdkAudioCollector
import com.didi.unifylogin.api.LoginApiFacade
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.Omega
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceCollectCheckTest {

    @After
    fun tearDown() {
        AudioRecorderManager.getInstance().stopRecord()
        OneSdkAudioCollector.setRecording(false)
        ServingManager.getInstance().servingStatus.currentState = null
        LoginApiFacade.signOut()
        Apollo.clear()
        Omega.clearTrackedEvents()
    }

    @Test
    fun servingRecordingWaitsForTheOtherRecorderThenStarts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        LoginApiFacade.signIn("t1", "d1", "100", "k1")
        ServingManager.getInstance().servingStatus.currentState = ServingManager.State("o-3", false)
        // The toggle is set before startRecord so the waiting path is the one taken.
        Apollo.setToggle("hhdriver_voice_collect_check_logic_control", true, null, null)
        // Marking the other collector busy is what makes the serving recording wait.
        OneSdkAudioCollector.setRecording(true)

        AudioRecordServingCacheManager.startRecord(AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE)
        assertFalse(AudioRecorderManager.getInstance().isRecording())

        // Stopping the other collector alone lets the waiting recording start, with no further
        // call from the test.
        OneSdkAudioCollector.setRecording(false)
        assertTrue(AudioRecorderManager.getInstance().isRecording())
        val checks = Omega.getTrackedEvents().filter { it.eventId == "tech_voice_collect_check" }
        // Two events in order: 0 for the check made while the collector was busy, then 1 once it
        // finished.
        assertEquals(listOf(0, 1), checks.map { it.allAttrs["voice_collect_finished"] })
    }
}
