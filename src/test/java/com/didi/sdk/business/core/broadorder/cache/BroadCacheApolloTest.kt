/*
 * Robolectric tests of two readers of Apollo toggles, using the Apollo test double, which is
 * cleared after every test. BroadCacheApollo turns the cache_expire_time_second parameter into
 * milliseconds and falls back to one hour when the parameter is missing. BroadOrderResultApollo
 * allows tracking only once its toggle is on.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.core.broadorder.view.card.BroadOrderResultApollo
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadCacheApolloTest {

    @After
    fun tearDown() = Apollo.clear()

    @Test
    fun cacheExpiryFollowsTheToggleAndFallsBackToAnHour() {
        // 600 seconds becomes 600,000 ms. With the toggle on but no parameters, the fallback is
        // 3,600,000 ms, one hour.
        Apollo.setToggle("kfdriver_broadorder_cache", true, "", mapOf("cache_expire_time_second" to 600))
        assertEquals(600_000L, BroadCacheApollo.getCacheExpireTimeMs())
        Apollo.setToggle("kfdriver_broadorder_cache", true, "", null)
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
    }

    @Test
    fun resultTrackingIsOffUntilItsToggleIsOn() {
        // No toggle is set here, so tracking is off; setting the toggle on turns it on.
        assertFalse(BroadOrderResultApollo.allowTrack())
        Apollo.setToggle("hhdriver_broadorder_result_notify_perf_track", true, "", null)
        assertTrue(BroadOrderResultApollo.allowTrack())
    }
}
