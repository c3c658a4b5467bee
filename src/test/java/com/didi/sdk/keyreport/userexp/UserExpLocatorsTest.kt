/*
 * Calls three repositories obtained from their service locators against the mock server of the
 * rpc.host rule. It checks the path and method each call sends and that even an empty JSON reply
 * is parsed into the declared result type. Rec waits until either callback has fired, so every
 * step finishes before the next request is read.
 */
package com.didi.sdk.keyreport.userexp

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didichuxing.foundation.rpc.RpcService
import com.peltelin.driver.testing.ServedHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class UserExpLocatorsTest {
    /**
     * Supplies the server that takes the RPC calls and queues the canned replies.
     */
    @get:Rule
    val host = ServedHost("rpc.host")

    private class Rec<T> : RpcService.Callback<T> {
        // Volatile because the callback thread writes it while the test thread polls it.
        @Volatile var outcome: Any? = null
        override fun onSuccess(result: T) { outcome = result }
        override fun onFailure(e: IOException) { outcome = e }
        // Returns the parsed result or the IOException, whichever arrived; it waits only until one
        // of them is set.
        fun await(): Any? {
            ServedHost.await { outcome != null }
            return outcome
        }
    }

    @Test
    fun locatorsReachTheServerAndParseReplies() {
        val ctx = RuntimeEnvironment.getApplication()
        // One empty JSON reply for each of the three calls, consumed in order.
        repeat(3) { host.enqueue("{}") }

        val vote = Rec<EventVoteDetail>()
        UserParticipationServiceLocator.instance().getUserParticipationRepository(ctx)
            .fetchEventVoteDetail(hashMapOf("event_id" to "e1"), vote)
        assertTrue(vote.await() is EventVoteDetail)
        // The params map travels as a query string under the repository's path.
        assertEquals("/event/vote/detail?event_id=e1", host.take()!!.path)

        val comments = Rec<ExpCommentResult>()
        UserExpCommentServiceLocator.instance().getCommentRepository(ctx)
            .fetchCommentList(hashMapOf("event_id" to "e1"), comments)
        assertTrue(comments.await() is ExpCommentResult)
        assertEquals("/comment/list?event_id=e1", host.take()!!.path)

        val like = Rec<ExpPostCommentEntry>()
        UserExpCarCircleServiceLocator.instance().getCarCircleRepository(ctx).addExpGreat(ExpGreatRequest(), like)
        assertTrue(like.await() is ExpPostCommentEntry)
        val posted = host.take()!!
        // Unlike the two fetches, adding a like is sent as a POST to /great/add.
        assertEquals("POST /great/add", posted.method + " " + posted.path)
    }
}
