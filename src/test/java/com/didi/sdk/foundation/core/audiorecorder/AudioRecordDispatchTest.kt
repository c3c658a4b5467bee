/*
 * Initializes the AudioRecorderManager singleton with fake business managers and checks how it
 * routes events. Engine errors reach the registered error listeners. Spoken-prompt PCM handed to
 * the TTS listeners is fed to the recording proxy until that prompt's task stops. A microphone
 * check answers at once when permission is granted. A request while permission is denied goes to
 * the view service only when an activity is given. The fake TTS service keeps every listener the
 * manager registers, so the tests can call them directly in place of a TTS engine.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.service.multiprocess.proxy.AudioRecordProxy
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Engine errors and spoken-prompt audio as the service fans them out to its listeners. */
@RunWith(RobolectricTestRunner::class)
class AudioRecordDispatchTest {

    /**
     * Filled by the manager during init through the fake TTS service. The tests invoke these
     * listeners to simulate prompt playback.
     */
    private val ttsListeners = mutableSetOf<TtsService.TtsListener>()

    private fun initWithFakes() {
        val app = RuntimeEnvironment.getApplication()
        val managers = AudioRecordBizManagers(
            ttsService = object : TtsService {
                override fun registerTtsListener(listener: TtsService.TtsListener) { ttsListeners += listener }
                override fun unregisterTtsListener(listener: TtsService.TtsListener) { ttsListeners -= listener }
            })
        // Only the TTS manager is faked; the other business managers keep their defaults. The
        // recorder file sits under the app's files directory.
        AudioRecorderManager.getInstance().init(AudioRecordConfig(File(app.filesDir, "t")),
            AudioRecordServiceConfig(app, true, null, managers))
    }

    @Test
    fun engineErrorsReachTheErrorListeners() {
        initWithFakes()
        val errors = mutableListOf<Int>()
        val listener = object : AudioRecordErrorListener {
            override fun onError(errCode: Int) { errors += errCode }
        }
        // The listener is removed right after the start call, so only errors reported during start
        // are collected.
        AudioRecorderManager.getInstance().registerRecordErrorListener(listener)
        // Without the microphone permission the engine refuses and reports error 1.
        AudioRecordManager.getInstance().start("o-9", 0)
        AudioRecorderManager.getInstance().unregisterRecordErrorListener(listener)
        assertEquals(listOf(1), errors)
    }

    @Test
    fun spokenPromptAudioIsFedToTheRecorderUntilItsTaskStops() {
        initWithFakes()
        val pcm = ByteArray(320) { 1 }
        // toList iterates over a copy, so a listener that registers or unregisters during the
        // callback cannot disturb the loop. Task 5 hands over 320 bytes.
        ttsListeners.toList().forEach { it.onTtsStart(5, pcm, 320) }
        // Idling the main looper for 20 ms runs the queued feed before the proxy is read. The read
        // must return all 320 bytes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(320, AudioRecordProxy.getInstance().read().size)

        // After onTtsStop for task 5, a new start with the same task id feeds nothing, so the
        // proxy then reads zero bytes.
        ttsListeners.toList().forEach { it.onTtsStop(5) }
        ttsListeners.toList().forEach { it.onTtsStart(5, pcm, 320) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(0, AudioRecordProxy.getInstance().read().size)
    }

    /** A granted microphone is reported at once; otherwise the view service asks, on a page only. */
    @Test
    fun micPermissionIsCheckedThenAskedOfTheViewService() {
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<Int>()
        val viewService = object : BizViewService {
            override fun requestMicPermission(scene: Int, activity: FragmentActivity, callback: MicPermissionCheckCallback) {
                asked += scene
                callback.onPermissionGranted()
            }
        }
        val service = AudioRecorderManager.getInstance()
        service.init(AudioRecordConfig(File(app.filesDir, "t")),
            AudioRecordServiceConfig(app, true, null, AudioRecordBizManagers(bizViewService = viewService)))
        val seen = mutableListOf<String>()
        val callback = object : MicPermissionCheckCallback {
            override fun onPermissionGranted() { seen += "granted" }
            override fun onPermissionDenied() { seen += "denied" }
        }
        // While permission is granted, the check reports granted without asking the view service,
        // even with no activity and scene 3.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(service.isMicPermissionGranted())
        service.checkMicPermission(3, null, callback)
        // Once permission is denied, a request without an activity reports denied. A request with
        // an activity goes to the view service as scene 0, and the fake grants it, which gives the
        // third entry.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        service.requestMicPermission(null, callback)
        service.requestMicPermission(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), callback)
        assertEquals(listOf("granted", "denied", "granted"), seen)
        assertEquals(listOf(0), asked)
    }
}
