/*
 * Tests ActiveLruCacheManager, a shared cache of web resources keyed by URL. It keeps entries up
 * to a maximum size that resize changes. A GC signal while the system reports low memory halves
 * that maximum. The engine is initialised with the application before use, and low memory is
 * simulated by setting the shadow ActivityManager's memory info.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.app.ActivityManager
import android.content.Context
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.GcMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActiveLruCacheManagerTest {

    /**
     * Sets the lowMemory flag that ActivityManager.getMemoryInfo will report.
     */
    private fun lowMemory(low: Boolean) {
        val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { lowMemory = low })
    }

    @Test
    fun cachesUntilSwitchedOffAndHalvesOnAGcUnderLowMemory() {
        FusionEngine.instance.init(RuntimeEnvironment.getApplication())
        val resource = object : ICacheWebResource {}
        ActiveLruCacheManager.resize(20)
        ActiveLruCacheManager.put("https://x/a.js", resource)
        // Removing an empty key leaves the stored entry in place.
        ActiveLruCacheManager.remove("")
        assertSame(resource, ActiveLruCacheManager.get("https://x/a.js"))

        // resize(0) is ignored, so the maximum stays at 20.
        ActiveLruCacheManager.resize(0)
        assertEquals(20, ActiveLruCacheManager.getMaxSize())
        lowMemory(true)
        // The GC signal arrives while memory is low, so the maximum halves from 20 to 10. The flag
        // is cleared straight after.
        GcMonitor.onGc()
        lowMemory(false)
        assertEquals(10, ActiveLruCacheManager.getMaxSize())

        // With the maximum at 1, an entry put under a new key cannot be read back.
        ActiveLruCacheManager.resize(1)
        ActiveLruCacheManager.put("https://x/b.js", resource)
        assertNull(ActiveLruCacheManager.get("https://x/b.js"))
    }
}
