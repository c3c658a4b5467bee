package com.didi.sdk.keyreport.userexp

import android.os.Looper
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didichuxing.foundation.rpc.RpcService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserExpLocatorsTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("rpc.host", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("rpc.host")
    }

    private class Rec<T> : RpcService.Callback<T> {
        @Volatile var outcome: Any? = null
        override fun onSuccess(result: T) { outcome = result }
        override fun onFailure(e: IOException) { outcome = e }
        fun await(): Any? {
            for (i in 0 until 500) {
                if (outcome != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return outcome
        }
    }

    @Test
    fun locatorsReachTheServerAndParseReplies() {
        val ctx = RuntimeEnvironment.getApplication()
        repeat(3) { server.enqueue(MockResponse().setBody("{}")) }

        val vote = Rec<EventVoteDetail>()
        UserParticipationServiceLocator.instance().getUserParticipationServiceLocator(ctx)
            .fetchEventVoteDetail(hashMapOf("event_id" to "e1"), vote)
        assertTrue(vote.await() is EventVoteDetail)
        assertEquals("/event/vote/detail?event_id=e1", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        val comments = Rec<ExpCommentResult>()
        UserExpCommentServiceLocator.instance().getCommentServiceLocator(ctx)
            .fetchCommentList(hashMapOf("event_id" to "e1"), comments)
        assertTrue(comments.await() is ExpCommentResult)
        assertEquals("/comment/list?event_id=e1", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        val like = Rec<ExpPostCommentEntry>()
        UserExpCarCircleServiceLocator.instance().getCarCircleServiceLocator(ctx).addExpGreat(ExpGreatRequest(), like)
        assertTrue(like.await() is ExpPostCommentEntry)
        val posted = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /great/add", posted.method + " " + posted.path)
    }
}
