package com.didi.sdk.business.core.sfc.home.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CheckTravelStatusCoroutineTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        System.clearProperty("net.host");
    }

    /** Job S1-23 (travel status): the travel id goes out on top of the common params. */
    @Test
    public void travelStatusIsAskedWithTheTravelIdAndCommonParams() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        System.setProperty("net.host", server.url("/").toString());
        AtomicReference<Object> got = new AtomicReference<>();
        new CheckTravelStatusCoroutine("tr1", new NetRequestCallback<CheckTravelStatusResponse>() {
            public void onReceiveResponse(String id, CheckTravelStatusResponse result) { got.set(result); }
            public void onReceiveError(String id, BaseNetResponse response) { got.set(response); }
        }).runSuspend(kotlinx.coroutines.GlobalScope.INSTANCE);
        for (int i = 0; i < 500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(got.get() instanceof CheckTravelStatusResponse);
        HttpUrl sent = server.takeRequest().getRequestUrl();
        assertEquals("/dCheckTravelStatus", sent.encodedPath());
        assertEquals("tr1", sent.queryParameter("travel_id"));
        assertEquals(ConfigManager.getInstance().getAppId(), sent.queryParameter("app_id"));
    }
}
