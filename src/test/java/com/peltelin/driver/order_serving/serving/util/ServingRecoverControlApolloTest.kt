/*
 * Checks that the serving recover switch and duration are read from key-value storage. Toggle
 * changes only write storage, for use at the next start.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.KVStorageManager
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServingRecoverControlApolloTest {

    @After
    fun tearDown() = Apollo.clear()

    @Test
    fun storedValuesApplyNowAndToggleValuesAreStoredForTheNextStart() {
        val storage = KVStorageManager.getInstance().getStorage("serving_recover_switch")
        storage.put("SERVING_RECOVER_SWITCH", true)
        storage.put("SERVING_RECOVER_DURATION", 15)

        // The values stored before any read are what the getters return.
        assertEquals(true, ServingRecoverControlApollo.getServingRecoverControl())
        assertEquals(15, ServingRecoverControlApollo.getServingRecoverDuration())

        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", true, "", mapOf("duration" to 20))
        assertEquals(20, storage.get("SERVING_RECOVER_DURATION", 0))
        // Storage now holds 20 from the toggle, but the getter still gives 15, so the value read
        // earlier is kept for this run.
        assertEquals(15, ServingRecoverControlApollo.getServingRecoverDuration())
        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", false, "", null)
        // Turning the toggle off writes false to storage. The default of true passed to get shows
        // the value really was written.
        assertEquals(false, storage.get("SERVING_RECOVER_SWITCH", true))
    }
}
