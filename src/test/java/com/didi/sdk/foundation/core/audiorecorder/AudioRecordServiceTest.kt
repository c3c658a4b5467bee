package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.telephony.TelephonyManager
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.unifylogin.api.LoginApiFacade
import com.peltelin.driver.testing.ServedHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceTest {

    @get:Rule
    val host = ServedHost("audio.upload.host")
    private val service = AudioRecorderManager.getInstance()
    private val events = CopyOnWriteArrayList<String>()
    private val uploads = LinkedBlockingQueue<AudioRecordUploadListener.SimpleRecord>()

    private val stateListener = object : AudioRecordStateListener {
        override fun onAudioRecordStart() { events += "start" }
        override fun onAudioRecordResume() { events += "resume" }
        override fun onAudioRecordPause() { events += "pause" }
        override fun onAudioRecordStop() { events += "stop" }
    }
    private val durationListener = object : AudioRecordDurationListener {
        override fun onTimeTick(duration: Int) { events += "tick$duration" }
    }
    private val uploadListener = object : AudioRecordUploadListener {
        override fun onUploadSuccess(record: AudioRecordUploadListener.SimpleRecord) { uploads += record }
        override fun onUploadFail(record: AudioRecordUploadListener.SimpleRecord, errNo: Int, throwable: Throwable?) {}
    }

    @Before
    fun setUp() {
        System.setProperty("audio.upload.host", "http://127.0.0.1:${host.server.port}")
        service.registerRecordStateListener(stateListener)
        service.registerRecordDurationListener(durationListener)
        service.registerRecordUploadListener(uploadListener)
    }

    @After
    fun tearDown() {
        service.stopRecord()
        service.unregisterRecordStateListener(stateListener)
        service.unregisterRecordDurationListener(durationListener)
        service.unregisterRecordUploadListener(uploadListener)
        ServingManager.getInstance().servingStatus.currentState = null
        LoginApiFacade.signOut()
    }

    @Test
    fun servingOrderIsRecordedSlicedAndUploaded() {
        assertTrue(service.isInitialized())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        LoginApiFacade.signIn("t1", "d1", "100", "k1")
        ServingManager.getInstance().servingStatus.currentState = ServingManager.State("o-1", false)
        host.enqueue("{\"errno\":0}")

        service.startRecord()
        assertTrue(service.isRecording())
        Thread.sleep(1200)
        service.sliceAudioFile()

        val request = host.take()!!
        assertEquals("/audio/upload", request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("o-1") && body.contains("d1"))
        val record = uploads.poll(5, TimeUnit.SECONDS)!!
        assertEquals("o-1", record.orderId)
        assertTrue(record.fileSize >= 32000)

        service.stopRecord()
        assertFalse(service.isRecording())
        assertEquals(listOf("start", "tick1", "stop"), events.filter { it == "start" || it == "tick1" || it == "stop" })
    }

    @Test
    fun noRecordingWithoutServingOrderOrMicPermissionOrDuringACall() {
        LoginApiFacade.signIn("t1", "d1", "100", "k1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        service.startRecord()
        assertFalse(service.isRecording())

        ServingManager.getInstance().servingStatus.currentState = ServingManager.State("o-2", false)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        service.startRecord()
        assertFalse(service.isRecording())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING)
        service.startRecord()
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE)
        assertFalse(service.isRecording())
        assertTrue(events.isEmpty())
    }
}
