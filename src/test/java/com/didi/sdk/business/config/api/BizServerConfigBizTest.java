/*
 * A Robolectric test of BizServerConfigBiz.doGetConfig against a MockWebServer. After a sign-in,
 * the request must reach base URL plus path with fixed query values, the signed-in phone and
 * city_id 0. The reply body must then reach onReceiveResponse on a thread other than the main
 * looper. The callback pushes its findings into a blocking queue, which the test thread polls with
 * timeouts. The @After signs out and shuts the server down.
 */
package com.didi.sdk.business.config.api;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.unifylogin.api.LoginApiFacade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The server config request carries the app's fixed params, the user's phone and the city. */
@RunWith(RobolectricTestRunner.class)
public class BizServerConfigBizTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        LoginApiFacade.signOut();
        server.shutdown();
    }

    @Test
    public void getConfigSendsTheParamsAndHandsTheReplyToAWorkerThread() throws Exception {
        // The third argument, 13800000000, is the value expected later as the phone query
        // parameter.
        LoginApiFacade.signIn("t", "u1", "13800000000", "k");
        String body = "{\"errno\":0,\"data\":{\"v\":1}}";
        server.enqueue(new MockResponse().setBody(body));
        // Holds two entries on success, the body and then the thread check. The error path would
        // put a BaseNetResponse there instead, and the equality asserts below would then fail.
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(2);
        BizServerConfigBiz.Companion.doGetConfig(server.url("/").toString(), "config/get", new NetRequestCallback<String>() {
            @Override
            public void onReceiveResponse(String id, String result) {
                results.add(result);
                // true means the callback ran off the main looper; this is added after the body,
                // so it is polled second.
                results.add(Looper.myLooper() != Looper.getMainLooper());
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                results.add(response);
            }
        });

        // Waits up to 5 s; if nothing arrives, takeRequest returns null and getRequestUrl throws.
        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/config/get", url.encodedPath());
        // version 0.1, apptype 2 and ostype 2 are the same in every request; no step of the test
        // sets them.
        assertEquals("0.1", url.queryParameter("version"));
        assertEquals("2", url.queryParameter("apptype"));
        assertEquals("2", url.queryParameter("ostype"));
        assertEquals("13800000000", url.queryParameter("phone"));
        // Nothing in this test sets a city, and city_id goes out as 0.
        assertEquals("0", url.queryParameter("city_id"));
        assertEquals(body, results.poll(5, TimeUnit.SECONDS));
        assertEquals(true, results.poll(5, TimeUnit.SECONDS));
    }
}
