/*
 * Exercises VerifyManager against a ServedHost bound to the rpc.host setting, with one queued
 * reply for each call. Before each test the parameter listener supplies lang and a stored token,
 * which the manager merges into requests as public params. They go in either as JSON body fields
 * or as a publicParam JSON string inside a form body. Rec collects each callback's outcome and
 * requires it on the main looper. The test then takes the recorded request to check its path and
 * fields. Replies are served in queue order, so each test queues them before it calls.
 */
package com.kf.universal.auth.api.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.holder.ParamsListenerHolder;
import com.peltelin.driver.testing.ServedHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VerifyManagerTest {
    /**
     * Replies queued with enqueue are served in order, and take returns the sent requests in the
     * same order.
     */
    @Rule
    public final ServedHost server = new ServedHost("rpc.host");
    private VerifyManager manager;

    @Before
    public void start() throws Exception {
        HashMap<String, String> host = new HashMap<>();
        host.put("lang", "zh-CN");
        host.put("token", "stored");
        // The lambda returns the same map each time. "stored" is the token seen when a call passes
        // none.
        ParamsListenerHolder.setListener(() -> host);
        manager = new VerifyManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() throws Exception {
        // Clears the static listener so other test classes do not see this host map.
        ParamsListenerHolder.setListener(null);
    }

    /**
     * Keeps the last outcome: the result on success or the IOException on failure. Both callbacks
     * assert the main looper first, so a callback on another thread throws there and stores
     * nothing.
     */
    static class Rec<T> implements RpcService.Callback<T> {
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(T result) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            outcome.set(result);
        }

        @Override
        public void onFailure(IOException e) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            outcome.set(e);
        }

        /**
         * Waits until an outcome is stored; a success with a null result looks the same as no
         * answer.
         */
        Object await() throws InterruptedException {
            ServedHost.await(() -> outcome.get() != null);
            return outcome.get();
        }
    }

    /**
     * Decodes a form-encoded body into a map by splitting on & and then on the first = only, so
     * values may contain =. A pair with no = has no kv[1] and throws. readUtf8 drains the body, so
     * each request can be decoded once.
     */
    private static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }

    private void reply(String body) {
        // Queues one JSON body; each manager call uses one.
        server.enqueue(body);
    }

    @Test
    public void listsChannelsWithThePublicParamsMergedIntoAJsonBody() throws Exception {
        reply("{}");
        Rec<VerifyBean> callback = new Rec<>();
        // Of these arguments, only appSource and the product id reach the body, next to the two
        // public params.
        manager.listChannelsByProduct("app", "tk", 12, true, 1, callback);
        assertTrue(callback.await() instanceof VerifyBean);
        RecordedRequest sent = server.take();
        assertEquals("POST /web_wallet/passenger/pay/v2/channel/list HTTP/1.1", sent.getRequestLine());
        // Gson would read a JSON number as a Double, so expecting the string "12" shows the id is
        // sent as a string.
        Map<?, ?> body = new Gson().fromJson(sent.getBody().readUtf8(), Map.class);
        assertEquals("zh-CN", body.get("lang"));
        // The host gives token "stored" and the call gives "tk"; the body holds "tk", so the
        // call's value wins.
        assertEquals("tk", body.get("token"));
        assertEquals("12", body.get("unifiedProductId"));
        assertEquals("app", body.get("appSource"));
        // Exactly four keys: the two public params plus two call fields. true and 1 add no key.
        assertEquals(4, body.size());
    }

    @Test
    public void bindsAChannelWithThePublicParamsNested() throws Exception {
        reply("{}");
        Rec<BindUrlBean> callback = new Rec<>();
        manager.bindChannel(7, "tk", callback);
        assertTrue(callback.await() instanceof BindUrlBean);
        RecordedRequest sent = server.take();
        assertEquals("/web_wallet/passenger/pay/channel/bind", sent.getPath());
        Map<String, String> fields = form(sent);
        assertEquals("tk", fields.get("token"));
        assertEquals("7", fields.get("channel_id"));
        // publicParam holds the public params as a JSON string inside one form field.
        assertEquals("zh-CN", new Gson().fromJson(fields.get("publicParam"), Map.class).get("lang"));
    }

    @Test
    public void verifiesIdentityWithTheKeyTheOpTypePicksOrTheStoredToken() throws Exception {
        // Three replies for the three calls below, used in order.
        reply("{}");
        reply("{}");
        reply("{}");
        Rec<IdentityBean> first = new Rec<>(), second = new Rec<>(), third = new Rec<>();
        // Op type 2 sends op_type 2 and the code under auth_code.
        manager.verifyIdentityWithOpType(7, "tk", 12, 2, "abc", first);
        assertTrue(first.await() instanceof IdentityBean);
        Map<String, String> withCode = form(server.take());
        assertEquals("2", withCode.get("op_type"));
        assertEquals("abc", withCode.get("auth_code"));
        // With op type 9, op_type is absent and "abc" is in no value, so the code is not sent at
        // all.
        manager.verifyIdentityWithOpType(7, "tk", 12, 9, "abc", second);
        second.await();
        Map<String, String> unknown = form(server.take());
        assertFalse(unknown.containsKey("op_type"));
        assertFalse(unknown.containsValue("abc"));
        // This call takes no token, so the form must carry "stored" from the host listener.
        manager.verifyIdentityForChannel(7, 12, third);
        assertTrue(third.await() instanceof IdentityBean);
        RecordedRequest v2 = server.take();
        assertEquals("/web_wallet/passenger/pay/v2/channel/identity/verify", v2.getPath());
        assertEquals("stored", form(v2).get("token"));
    }

    @Test
    public void exchangesACodeForAUnionIdOnTheCommonServer() throws Exception {
        reply("{}");
        Rec<UnionIdBean> callback = new Rec<>();
        manager.getUnionId("wx123", "c0de", callback);
        assertTrue(callback.await() instanceof UnionIdBean);
        RecordedRequest sent = server.take();
        assertEquals("/webapp/platform/oauth2/code2UnionId", sent.getPath());
        Map<String, String> fields = form(sent);
        assertEquals("c0de", fields.get("code"));
        // source and caller are fixed values; only code and app_id come from the call.
        assertEquals("weixin_mini", fields.get("source"));
        assertEquals("pay_verify", fields.get("caller"));
        assertEquals("wx123", fields.get("app_id"));
        // Four fields in all, so no public params are merged into this request.
        assertEquals(4, fields.size());
    }

    @Test
    public void anHttpFailureOrABrokenReplyReachesOnFailure() throws Exception {
        // A 500 status is queued directly on the underlying MockWebServer, ahead of the truncated
        // body.
        server.server.enqueue(new MockResponse().setResponseCode(500));
        // Cut-off JSON cannot be parsed; the test expects this to reach onFailure as an
        // IOException too.
        reply("{\"unionId\":");
        Rec<UnionIdBean> refused = new Rec<>(), broken = new Rec<>();
        manager.getUnionId("wx123", "c0de", refused);
        assertTrue(refused.await() instanceof IOException);
        manager.getUnionId("wx123", "c0de", broken);
        assertTrue(broken.await() instanceof IOException);
    }
}
