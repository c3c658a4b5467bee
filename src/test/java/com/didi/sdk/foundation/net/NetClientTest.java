/*
 * Runs the network client end to end against the local mock HTTP server that the ServedHost rule
 * provides, and checks both the request that goes out and the callback that comes back. sendTo
 * queues one canned reply and fires a POST through execute. It then waits until the Recorder holds
 * an outcome and asserts that the outcome arrived on the main looper, so each case that goes
 * through it also checks which thread delivers the callback. The server hands out its replies in
 * the order they were queued, which is why each sendTo call queues exactly one reply before it
 * sends.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.peltelin.driver.order_serving.serving.model.DBanResponse;
import com.peltelin.driver.testing.ServedHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetClientTest {
    @Rule
    public final ServedHost host = new ServedHost("net.host");

    /** Records what reached the callback: the parsed result, or the error, and on which looper. */
    static class Recorder implements NetRequestCallback<DBanResponse> {
        /**
         * Atomic because the callback may run on another thread than the test. It stays null until
         * either callback fires, and that change is what the wait polls for.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();
        Looper looper;

        @Override
        public void onReceiveResponse(String id, DBanResponse result) {
            // Written before outcome.set, so a test thread that sees a non-null outcome through
            // the atomic also sees this plain field.
            looper = Looper.myLooper();
            outcome.set(result);
        }

        @Override
        public void onReceiveError(String id, BaseNetResponse response) {
            looper = Looper.myLooper();
            outcome.set(response);
        }
    }

    private Object sendTo(String body, int code) throws Exception {
        host.server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        Recorder recorder = new Recorder();
        // The operation name is appended to the given URL, so the request reaches
        // /gulf/dBanStatus, and POST sends oid=o1 as a form body.
        NetClient.getInstance().execute(new Request2.Builder().url(host.server.url("/gulf/").toString())
                .operation("dBanStatus").method(NetRequestType.POST).param("oid", "o1").build(), recorder);
        ServedHost.await(() -> recorder.outcome.get() != null);
        Object outcome = recorder.outcome.get();
        assertSame(Looper.getMainLooper(), recorder.looper);
        return outcome;
    }

    @Test
    public void goodReplyReachesOnReceiveResponseOnTheMainThreadParsedIntoTheDeclaredType() throws Exception {
        Object result = sendTo("{\"errno\":0,\"data\":{\"status\":2,\"toast_text\":\"stop\"}}", 200);
        RecordedRequest sent = host.take();
        assertEquals("/gulf/dBanStatus", sent.getPath());
        assertEquals("oid=o1", sent.getBody().readUtf8());
        assertTrue(result instanceof DBanResponse);
        assertEquals(2, ((DBanResponse) result).getData().getStatus());
        assertEquals("stop", ((DBanResponse) result).getData().getToastText());
    }

    @Test
    public void errnoHttpFailureAndBrokenBodyReachOnReceiveError() throws Exception {
        // An errno of 1001 under HTTP 200 still goes to onReceiveError, as a plain BaseNetResponse
        // rather than the declared subtype, and it keeps the server's errno and errmsg.
        BaseNetResponse refused = (BaseNetResponse) sendTo("{\"errno\":1001,\"errmsg\":\"busy\"}", 200);
        assertEquals(BaseNetResponse.class, refused.getClass());
        assertEquals(1001, refused.errno);
        assertEquals("busy", refused.errmsg);
        // On an HTTP failure the status code becomes errno, so 500 is reported although the body
        // says errno 0. A truncated body that cannot be parsed also ends in onReceiveError.
        assertEquals(500, ((BaseNetResponse) sendTo("{\"errno\":0}", 500)).errno);
        assertEquals(BaseNetResponse.class, sendTo("{\"errno\":0,\"data\":", 200).getClass());
    }

    @Test
    public void paramsGoAsQueryOrJsonAndAMissingHostIsTheNetHostSetting() throws Exception {
        host.enqueue("{\"errno\":0}");
        host.enqueue("{\"errno\":0}");
        // With no method set, the params go into the query string in insertion order. The null
        // param is dropped, the bare path gains a leading slash and resolves against the rule's
        // host, and a null callback is accepted.
        NetClient.instance.send(new Request2.Builder().path("dCheck").param("city_id", 1)
                .param("lat", 30.5).param("gone", null).build(), null);
        // POST_JSON sends the params as a JSON object that keeps their order and numeric types.
        NetClient.get().sendRequest(new Request2.Builder().path("/dUpdate/index").method(NetRequestType.POST_JSON)
                .param("ticket", "t").param("city_id", 1).build(), null);
        // The two sends run on a pool, so they may reach the server in either order.
        RecordedRequest first = host.take(), second = host.take();
        RecordedRequest query = first.getPath().startsWith("/dCheck") ? first : second;
        RecordedRequest json = query == first ? second : first;
        assertEquals("/dCheck?city_id=1&lat=30.5", query.getPath());
        assertEquals("/dUpdate/index", json.getPath());
        assertEquals("{\"ticket\":\"t\",\"city_id\":1}", json.getBody().readUtf8());
    }
}
