/*
 * Checks the web service config found through the service loader. Its onlineService getter returns
 * the same object each time, and that object reports the current car online status.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig
import com.didi.sdk.business.core.carstatus.api.CarStatus
import com.didichuxing.foundation.spi.ServiceLoader
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class HybridServiceLocatorTest {

    @Test
    fun registeredLocatorHandsOutOneOnlineServiceThatKnowsTheCarStatus() {
        val locator = ServiceLoader.load(WebServiceInitConfig::class.java).get()!!
        assertSame(locator.onlineService, locator.onlineService)
        CarStatus.getInstance().isOnline = true
        try {
            assertTrue(locator.onlineService.isOnline)
        } finally {
            // Reset in finally so a failed assert does not leave the shared car status online for
            // other tests.
            CarStatus.getInstance().isOnline = false
        }
    }
}
