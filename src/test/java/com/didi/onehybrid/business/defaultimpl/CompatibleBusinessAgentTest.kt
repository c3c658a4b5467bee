/*
 * Tests CompatibleBusinessAgent, which answers the newer agent questions from a
 * FusionSettingEngine built on a HostInterceptListener. The test listener returns fixed values and
 * records each context passed to attachContext, so the test can see which agent calls reach which
 * listener members.
 */
package com.didi.onehybrid.business.defaultimpl

import android.content.Context
import com.didi.onehybrid.FusionSettingEngine
import com.didi.onehybrid.model.ThirdPageReminderData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompatibleBusinessAgentTest {

    private val attached = mutableListOf<Context>()
    private val listener = object : FusionSettingEngine.HostInterceptListener {
        // The listener intercepts only URLs on own.example, which is also its sole white host.
        override fun shouldIntercept(context: Context, url: String) = url.startsWith("https://own.example/")
        override fun attachContext(context: Context) { attached.add(context) }
        override val businessUA = "driver/1.0"
        override val commonHeaders = mutableMapOf("h" to "1")
        override fun addCommonQuery(url: String) = "$url?q=1"
        override fun getThirdPageReminderData(context: Context) = ThirdPageReminderData()
        override val agent = null
        override val whiteHost = listOf("own.example")
        override val isWhiteUrl = true
    }

    @Test
    fun theLegacyListenerAnswersCrosswise() {
        val app = RuntimeEnvironment.getApplication()
        val agent = CompatibleBusinessAgent(FusionSettingEngine(listener), app)
        // A URL on a white host is white and another host is not. A null context gives false even
        // for a white host.
        assertTrue(agent.isWhiteUrl(app, "https://own.example/a"))
        assertFalse(agent.isWhiteUrl(app, "https://other.example/a"))
        assertFalse(agent.isWhiteUrl(null, "https://own.example/a"))
        // shouldInterceptThirdUrl is true, while agent.shouldIntercept is false for an own.example
        // URL even though the listener's shouldIntercept would say true.
        assertTrue(agent.shouldInterceptThirdUrl())
        assertFalse(agent.shouldIntercept(app, "https://own.example/a"))
        // The listener supplies no phone, and the agent answers "-1".
        assertEquals("-1", agent.getUserPhone())
        // addCommonQuery passes the URL to the listener and returns its result.
        assertEquals("https://own.example/a?q=1", agent.addCommonQuery("https://own.example/a"))
        agent.refreshAppLocale(app)
        // Only refreshAppLocale passed a context to attachContext: building the agent added none,
        // and the list holds the application exactly once.
        assertEquals(listOf<Context>(app), attached)
    }
}
