/*
 * Tests the push channel from both ends: pushes injected into the push manager and messages sent
 * out through ServiceFacade. Most tests sign in first, because the channel connects only while a
 * driver is logged in, and they register listeners through the facade or the internal listener
 * registry before pushing. Helpers build three input forms: a raw type and bytes, an app push
 * wrapping a typed payload in a PushMsg, and a JSON body sent directly under the unify type value.
 * Listeners, login and the app-info delegate are process-wide, so each test unregisters what it
 * added and signOut runs after every test.
 */
package com.didi.sdk.foundation.push.didi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.appinfo.AppInfo
import com.didi.sdk.business.api.appinfo.AppInfoProvider
import com.didi.sdk.business.api.message.CommonDiPushListener
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.OnStartPushListener
import com.didi.sdk.business.api.message.ServiceFacade
import com.didi.sdk.business.api.message.wrapper.DmcMessage
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.CdntSvrDownReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.didi.listener.CndtDiPushListener
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.didi.sdk.protobuf.BinaryMsg
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.tpush.contrl.TPushController
import com.didi.unifylogin.api.LoginApiFacade
import com.didichuxing.foundation.spi.ServiceLoader
import com.squareup.wire.Message
import com.squareup.wire.Wire
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.util.concurrent.TimeUnit

/** The push channel as App starts it: ServiceFacade over DiPushCenter and the push stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushChannelTest {

    /**
     * One shared facade instance; registering a listener with dispatch and removing it with
     * unregister goes through it.
     */
    private val facade = ServiceFacade.getInstance()

    class Notice { var title: String? = null }

    /**
     * Collects every message delivered to the single type it was built with.
     */
    class NoticeListener(private val type: Int) : DmcDiPushListener<Notice> {
        val got = mutableListOf<DmcMessage<Notice>>()
        override fun getTargetMsgTypes() = intArrayOf(type)
        override fun onReceived(message: DmcMessage<Notice>) {
            got += message
        }
    }

    /** Listed in the test registry (META-INF/services), as the app's DMC listeners are in its own. */
    class RegisteredListener : DmcDiPushListener<Notice> {
        /**
         * Filled by pushes of type 991008; registeredDmcListenersAreFound reads this list on the
         * instance the registry loaded.
         */
        val got = mutableListOf<String?>()
        override fun getTargetMsgTypes() = intArrayOf(991008)
        override fun onReceived(message: DmcMessage<Notice>) {
            got += message.msgBody.title
        }
    }

    /** A push handler plug-in, listed in the test registry: it puts a [Substituted]'s stand-in in its place. */
    class SubstitutingHandler : DiPushCenter.PushHandler {
        /**
         * Returns a substitute only for a Substituted listener; for any other listener it returns
         * null.
         */
        override fun resolve(listener: AbsPushRcvDataListener) = (listener as? Substituted)?.substitute
        /**
         * Records that the handler was told about the removal, which
         * aHandlersSubstituteLeavesWithItsListener asserts.
         */
        override fun remove(listener: AbsPushRcvDataListener) {
            (listener as? Substituted)?.removed = true
        }
    }

    class Substituted(val substitute: AbsPushRcvDataListener) : CndtDiPushListener() {
        var removed = false
        /**
         * Left empty because its substitute is expected to receive the push in its place.
         */
        override fun onReceived(wire: Wire, msg: CdntSvrDownReq) {}
    }

    @After
    fun signOut() {
        LoginApiFacade.signOut()
    }

    private fun push(type: Int, data: ByteArray) = DPushManager.getInstance().dispatch(type, data)

    /**
     * A null payload type or payload leaves that PushMsg field unset, and pId is set only when it
     * is given.
     */
    private fun appPush(payloadType: PushMessageType?, payload: Message?, pId: Long? = null) =
        push(MsgType.kMsgTypeAppPushMessageReq.value,
            PushMsg(pId, payloadType?.value, payload?.let { ByteString.of(*it.toByteArray()) }).toByteArray())

    /**
     * The JSON goes straight under the unify type value, not inside a PushMsg.
     */
    private fun hhPush(json: String) = push(PushMessageType.kPushMessageTypeUnifyReq.value, json.toByteArray())

    @Test
    fun theChannelFollowsTheDriversLogin() {
        // Before login, connect leaves the channel disconnected.
        facade.connect()
        assertFalse(facade.isConnected())

        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        assertTrue(facade.isConnected())
        // The login token becomes the push controller's token.
        assertEquals("t1", TPushController.getInstance().token)

        LoginApiFacade.signOut()
        assertFalse(facade.isConnected())
        // Once logged out, a push is not handled and dispatch returns false.
        assertFalse(hhPush("""{"msg_type":"991003"}"""))
    }

    @Test
    fun startingThePushIsAnnounced() {
        val started = mutableListOf<Boolean>()
        val listener = object : OnStartPushListener {
            override fun onStartPush(offline: Boolean) {
                started += offline
            }
        }
        // dispatch with a start listener registers it; it fires once, with offline false, on the
        // first login.
        facade.dispatch(listener)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        facade.unregister(listener)
        LoginApiFacade.signOut()
        // After unregister, a second login is not announced, so the list holds one entry.
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        assertEquals(listOf(false), started)
    }

    @Test
    fun commonListenersGetTheTextOfTheirTypeInEitherForm() {
        val got = mutableListOf<String?>()
        val listener = object : CommonDiPushListener {
            override fun getTargetMsgType() = 5001
            override fun onReceived(text: String?) {
                got += text
            }
        }
        facade.dispatch(listener)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        // The wrapped form and the raw form of type 5001 both deliver their text. Type 5002, in
        // either form, does not reach this listener.
        push(MsgType.kMsgTypeAppPushMessageReq.value, PushMsg(null, 5001, ByteString.encodeUtf8("a")).toByteArray())
        push(5001, "b".toByteArray())
        push(MsgType.kMsgTypeAppPushMessageReq.value, PushMsg(null, 5002, ByteString.encodeUtf8("c")).toByteArray())
        push(5002, "d".toByteArray())
        facade.unregister(listener)
        // After unregister nothing is delivered, so "e" never appears.
        push(5001, "e".toByteArray())
        assertEquals(listOf("a", "b"), got)
    }

    @Test
    fun anUpstreamMessageGetsTheCity() {
        // Swaps the private delegate of the shared AppInfo for a proxy that reports city 1 and
        // country "CN". The finally block puts the original back so that later tests see the real
        // one.
        val field = AppInfo::class.java.getDeclaredField("delegate").apply { isAccessible = true }
        val before = field.get(AppInfo.getInstance())
        val cityOne = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppInfoProvider::class.java)) { _, m, _ ->
            when (m.name) {
                "getCityId" -> 1
                "getCountry" -> "CN"
                else -> null
            }
        }
        val sent = TPushController.getInstance().sent
        val payload = ByteString.encodeUtf8("P")
        try {
            field.set(AppInfo.getInstance(), cityOne)
            // The message's trailing fields are empty, so send fills them from the provider:
            // city_id 1, "CN" and "1". The id returned is the count of messages sent so far.
            val id = facade.send(7, BinaryMsg(7, payload, null, null, null))
            val msg = Wire().parseFrom(sent.last().data, BinaryMsg::class.java)
            assertEquals(7, sent.last().type)
            assertEquals(BinaryMsg(7, payload, 1L, "CN", "1").toString(), msg.toString())
            assertEquals(BigInteger.valueOf(sent.size.toLong()), id)

            // A city already set on the message is kept: 2 stays 2.
            facade.send(7, BinaryMsg(7, payload, 2L, null, null))
            assertEquals(2L, Wire().parseFrom(sent.last().data, BinaryMsg::class.java).city_id)

            // Bytes that parse as a BinaryMsg are filled in the same way, but bytes that do not
            // parse, such as the single byte -1, are sent unchanged.
            facade.send(8, BinaryMsg(8, payload, null, null, null).toByteArray())
            assertEquals(BinaryMsg(8, payload, 1L, "CN", "1").toString(),
                Wire().parseFrom(sent.last().data, BinaryMsg::class.java).toString())
            facade.send(8, byteArrayOf(-1))
            assertArrayEquals(byteArrayOf(-1), sent.last().data)

            // With no delegate, the city is left empty.
            field.set(AppInfo.getInstance(), null)
            facade.send(7, BinaryMsg(7, payload, null, null, null))
            assertNull(Wire().parseFrom(sent.last().data, BinaryMsg::class.java).city_id)
        } finally {
            field.set(AppInfo.getInstance(), before)
        }
    }

    @Test
    fun linkOnlineAndOfflineAreBroadcast() {
        val actions = mutableListOf<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                actions += intent?.action
            }
        }
        // dispatch also accepts a broadcast receiver for link-state changes.
        facade.dispatch(receiver)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        // Broadcasts are delivered through the main looper, so it has to be run before the action
        // can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("action_link_state_online", actions.last())
        LoginApiFacade.signOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("action_link_state_offline", actions.last())
        facade.unregister(receiver)
    }

    @Test
    fun theArrivalOfAPushWithAPushIdIsReported() {
        val server = MockWebServer()
        server.start()
        // Points net.host at this server so that the report request lands here; the finally block
        // clears the setting and stops the server.
        System.setProperty("net.host", "http://127.0.0.1:${server.port}")
        try {
            LoginApiFacade.signIn("t1", "u1", "138", "k1")
            // Neither an app push without a push id nor a non-app push carrying id 41 is reported.
            appPush(null, null)
            push(MsgType.kMsgTypeCdntSvrDownReq.value, PushMsg(41L, null, null).toByteArray())
            appPush(null, null, pId = 42L)

            // Only the app push with id 42 sends a report, carrying the id, state 3 and the login
            // token.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/server/msgmonitor/update", request.requestUrl.encodedPath())
            assertEquals("42", request.requestUrl.queryParameter("p_id"))
            assertEquals("3", request.requestUrl.queryParameter("state"))
            assertEquals("t1", request.requestUrl.queryParameter("token"))
            // No second request arrives within 300 ms, so exactly one report was sent.
            assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
        } finally {
            System.clearProperty("net.host")
            server.shutdown()
        }
    }

    @Test
    fun dmcPushesReachOnlyTheListenersOfTheirType() {
        val home = NoticeListener(991003)
        val record = NoticeListener(991004)
        facade.dispatch(home)
        facade.dispatch(record)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")

        // Type 991999 has no listener and is dropped without error.
        hhPush("""{"msg_type":"991003","title":"hello"}""")
        hhPush("""{"msg_type":"991999","title":"nobody"}""")
        // The protobuf form brings msgId and businessId from the UnifyReq, while the JSON form
        // leaves msgType empty.
        appPush(PushMessageType.kPushMessageTypeUnifyReq,
            UnifyReq(7, "m1", "991004", 260, 60, "1", "", """{"title":"served"}"""))
        facade.unregister(home)
        facade.unregister(record)
        // Sent after both listeners were removed, so "gone" reaches neither of them.
        hhPush("""{"msg_type":"991003","title":"gone"}""")

        assertEquals(listOf("hello"), home.got.map { it.msgBody.title })
        assertEquals("", home.got[0].msgType)
        assertEquals(listOf("served"), record.got.map { it.msgBody.title })
        assertEquals("m1", record.got[0].msgId)
        assertEquals(260, record.got[0].businessId)
    }

    @Test
    fun aDmcListenerMayLeaveWhileItsPushIsHandedOut() {
        val leaving = object : DmcDiPushListener<Notice> {
            override fun getTargetMsgTypes() = intArrayOf(991005)
            override fun onReceived(message: DmcMessage<Notice>) {
                // Removes itself while the push is being handed out; the test requires that this
                // neither throws nor skips the listener registered after it.
                facade.unregister(this)
            }
        }
        val staying = NoticeListener(991005)
        facade.dispatch(leaving)
        facade.dispatch(staying)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")

        hhPush("""{"msg_type":"991005","title":"both"}""")
        facade.unregister(staying)
        assertEquals(listOf("both"), staying.got.map { it.msgBody.title })
    }

    @Test
    fun registeredDmcListenersAreFound() {
        // The registry must yield exactly one RegisteredListener, or single throws.
        val listener = ServiceLoader.load(DmcDiPushListener::class.java).filterIsInstance<RegisteredListener>().single()
        // Cleared so that the assertion counts only this test's deliveries.
        listener.got.clear()
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        // The protobuf form is delivered at once, which is why "pb" comes first.
        appPush(PushMessageType.kPushMessageTypeUnifyReq, UnifyReq(1, "m", "991008", 0, 0, "", "", """{"title":"pb"}"""))
        // The JSON dispatcher loads the registry in the background.
        for (i in 0 until 100) {
            // JSON pushes sent before the registry has loaded are dropped. The loop stops at the
            // first one delivered, so exactly one "hh" follows, and it gives up after 100 tries of
            // 50 ms.
            if (listener.got.size > 1) break
            hhPush("""{"msg_type":"991008","title":"hh"}""")
            Thread.sleep(50)
        }
        assertEquals(listOf("pb", "hh"), listener.got)
    }

    @Test
    fun typedListenersGetTheirOwnPayloadOnly() {
        val fees = mutableListOf<OrderRealtimeFeeReqV2>()
        val cndt = mutableListOf<CdntSvrDownReq>()
        val fee = object : OrderFeeDiPushListener() {
            override fun onReceived(wire: Wire, msg: OrderRealtimeFeeReqV2) {
                fees += msg
            }
        }
        val down = object : CndtDiPushListener() {
            override fun onReceived(wire: Wire, msg: CdntSvrDownReq) {
                cndt += msg
            }
        }
        // Internal listeners register through DiPushCenter, not the facade.
        DiPushCenter.registerInternalPushListener(fee)
        DiPushCenter.registerInternalPushListener(down)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")

        // The fee payload reaches only the fee listener. The same body under the new-order type
        // reaches neither listener, so each count ends at 1.
        appPush(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, OrderRealtimeFeeReqV2())
        appPush(PushMessageType.kPushMessageTypeDriverNewOrderComingReq, OrderRealtimeFeeReqV2())
        // The coordinator down message arrives as its own message type, unwrapped.
        push(MsgType.kMsgTypeCdntSvrDownReq.value, CdntSvrDownReq().toByteArray())
        DiPushCenter.unregisterInternalPushListener(fee)
        DiPushCenter.unregisterInternalPushListener(down)

        assertEquals(1, fees.size)
        assertEquals(1, cndt.size)
    }

    @Test
    fun aHandlersSubstituteLeavesWithItsListener() {
        val got = mutableListOf<CdntSvrDownReq>()
        val listener = Substituted(object : CndtDiPushListener() {
            override fun onReceived(wire: Wire, msg: CdntSvrDownReq) {
                got += msg
            }
        })
        // Registered directly, but the handler plug-in makes its substitute the one that receives.
        DiPushCenter.registerInternalPushListener(listener)
        LoginApiFacade.signIn("t1", "u1", "138", "k1")
        push(MsgType.kMsgTypeCdntSvrDownReq.value, CdntSvrDownReq().toByteArray())
        // Unregistering also tells the handler, which marks removed and stops the substitute from
        // getting the second push.
        DiPushCenter.unregisterInternalPushListener(listener)
        push(MsgType.kMsgTypeCdntSvrDownReq.value, CdntSvrDownReq().toByteArray())

        assertEquals(1, got.size)
        assertTrue(listener.removed)
    }
}
