/*
 * Checks that a unified push with message type 991004 stores the pushed record id against its
 * order in the order cache, for a signed-in driver.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.unifylogin.api.LoginApiFacade
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderRecordPushTest {

    @After
    fun signOut() {
        LoginApiFacade.signOut()
    }

    @Test
    fun orderRecordPushUpdatesTheOrdersRecordId() {
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        val json = """{"msg_type":"991004","order_id":"o-7","record_id":"r9"}"""
        // The push dispatcher loads the registered receivers in the background.
        for (i in 0 until 100) {
            if (OrderCache.getInstance().getRecordId("o-7") != null) break
            DPushManager.getInstance().dispatch(PushMessageType.kPushMessageTypeUnifyReq.value, json.toByteArray())
            Thread.sleep(50)
        }
        assertEquals("r9", OrderCache.getInstance().getRecordId("o-7"))
    }
}
