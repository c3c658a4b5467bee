/*
 * Checks that a receive click on ReceiveClickListener posts exactly one GoTopEvent on the default
 * EventBus, counted by a throwaway subscriber.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.model.event.GoTopEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReceiveClickListenerTest {

    class GoTopSubscriber {
        var received = 0

        @Subscribe
        fun onGoTop(event: GoTopEvent) {
            received++
        }
    }

    @Test
    fun receiveClickSendsTheListBackToTop() {
        val subscriber = GoTopSubscriber()
        EventBus.getDefault().register(subscriber)
        // Unregistering in finally keeps the subscriber off the shared default bus even if the
        // click throws. The count is read after unregistering, so the event must already have been
        // delivered when onReceiveClick returned.
        try {
            ReceiveClickListener().onReceiveClick()
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        assertEquals(1, subscriber.received)
    }
}
