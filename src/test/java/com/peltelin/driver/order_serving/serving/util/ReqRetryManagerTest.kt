/*
 * Checks that the retry limit is read from the toggle's parameter each time needRetry is asked.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ReqRetryManagerTest {

    @After
    fun tearDown() = Apollo.clear()

    @Test
    fun theRetryLimitFollowsTheToggleAsItChanges() {
        val manager = ReqRetryManager("test_req_retry", "retry_times")
        // With the toggle unset, no retry is allowed.
        assertEquals(false, manager.needRetry())

        Apollo.setToggle("test_req_retry", true, "", mapOf("retry_times" to 2))
        val answers = mutableListOf(manager.needRetry())
        manager.retry()
        answers += manager.needRetry()
        manager.retry()
        answers += manager.needRetry()
        manager.retryFinish()
        answers += manager.needRetry()
        // With a limit of 2, the answers go true before any retry, true after one and false after
        // two. They are true again once retryFinish resets the count.
        assertEquals(listOf(true, true, false, true), answers)

        Apollo.setToggle("test_req_retry", false, "", mapOf("retry_times" to 2))
        // Turning the toggle off denies retries even though the parameter is still 2.
        assertEquals(false, manager.needRetry())
    }
}
