/*
 * A Robolectric test of BroadOrderRecovery returning to the foreground. With a serving state for
 * order A1 and a cached broad order B1 in place, onForegroundStateChanged(1) must not save A1
 * right away. Only after the main looper has advanced by one second is A1 in the recovery store,
 * and the cached order is left as it was. Both are singletons, so @After clears the serving state
 * and the cached order.
 */
package com.didi.sdk.business.core.broadorder

import android.os.Looper
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {

    @After
    fun reset() {
        // Both singletons outlive the test, so they are reset here.
        ServingManager.getInstance().servingStatus.currentState = null
        BroadOrderCache.getInstance().bus.order = null
    }

    /** A second after returning to the foreground, a finished serving order is saved for recovery first. */
    @Test
    fun finishedServingOrderIsRecoveredBeforeTheCache() {
        val manager = ServingManager.getInstance()
        manager.servingStatus.currentState = ServingManager.State("A1", true)
        val cached = BroadOrder("B1")
        BroadOrderCache.getInstance().bus.order = cached
        BroadOrderRecovery().onForegroundStateChanged(1)
        // Straight after the call nothing is saved; the saving is delayed work on the main looper.
        assertFalse(manager.recoveryStore.contains("A1"))
        // Moves the looper clock forward by one second, which runs the delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(manager.recoveryStore.contains("A1"))
        // Saving A1 leaves the cached broad order as the same object.
        assertEquals(cached, BroadOrderCache.getInstance().bus.order)
    }
}
