/*
 * Checks that the serving recording is started by an order update whose record flag turns on, and
 * not by updates whose flag is off. Before updates are fed in, the driver is signed in, the
 * microphone is granted and the serving state is set to the same order id. Teardown stops the
 * recorder and resets that state.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.unifylogin.api.LoginApiFacade
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServingRecordCacheTest {

    @After
    fun tearDown() {
        AudioRecorderManager.getInstance().stopRecord()
        ServingManager.getInstance().servingStatus.currentState = null
        LoginApiFacade.signOut()
    }

    @Test
    fun recordFlagTurnedOnStartsTheServingRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        LoginApiFacade.signIn("t1", "d1", "100", "k1")
        ServingManager.getInstance().servingStatus.currentState = ServingManager.State("o-9", false)
        // Builds order o-9 with status 4 and the given record flag, so the flag is the only thing
        // that differs between updates.
        fun order(flag: Int) = NOrderInfo("o-9").apply { mStatus = 4; mRecordInfo = NOrderInfo.RecordInfo(flag) }

        AudioRecordServingCacheManager.updateOrder(order(0))
        // The off flag is sent twice and recording still stays off, so a repeated off value starts
        // nothing.
        AudioRecordServingCacheManager.updateOrder(order(0))
        assertFalse(AudioRecorderManager.getInstance().isRecording())
        AudioRecordServingCacheManager.updateOrder(order(1))
        assertTrue(AudioRecorderManager.getInstance().isRecording())
    }
}
