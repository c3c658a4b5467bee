/*
 * Starts a headless JS task through DRNServiceManager, then checks through a logger installed on
 * DrnLog that both the start and the finish callbacks were logged.
 */
package com.didi.drn

import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.util.DrnLog
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class DRNServiceManagerTest {

    @Test
    fun aHeadlessTaskRunsOnTheEngineAndReportsFinishing() {
        val logs = CopyOnWriteArrayList<String>()
        DrnLog.setLogger(object : DRNLogger { override fun log(msg: String) { logs.add(msg) } })
        DRNServiceManager.startTask(DRNHeadlessJsTaskConfig("SyncOrders", null, "index.android.bundle"))
        // The task runs asynchronously, so the test waits for the finish message; on failure the
        // asserts print every log line.
        ServedHost.await { logs.any { it.contains("onHeadlessJsTaskFinish") } }
        assertTrue(logs.toString(), logs.any { it.contains("onHeadlessJsTaskStart") })
        assertTrue(logs.toString(), logs.any { it.contains("onHeadlessJsTaskFinish") })
    }
}
