/*
 * Runs CheckTravelStatusCoroutine for travel "tr1" in GlobalScope and waits for either callback.
 * The errno 0 reply must arrive as a CheckTravelStatusResponse, and the request to
 * /dCheckTravelStatus must carry travel_id along with the app_id configured in ConfigManager.
 */
package com.didi.sdk.business.core.sfc.home.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.testing.ServedHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class CheckTravelStatusCoroutineTest {
    @Rule
    public final ServedHost host = new ServedHost("net.host");

    /** The travel id goes out on top of the common params. */
    @Test
    public void travelStatusIsAskedWithTheTravelIdAndCommonParams() throws Exception {
        host.enqueue("{\"errno\":0}");
        // Both callbacks write into one AtomicReference that the test thread can read, and the
        // instanceof check tells which callback fired.
        AtomicReference<Object> got = new AtomicReference<>();
        new CheckTravelStatusCoroutine("tr1", new NetRequestCallback<CheckTravelStatusResponse>() {
            public void onReceiveResponse(String id, CheckTravelStatusResponse result) { got.set(result); }
            public void onReceiveError(String id, BaseNetResponse response) { got.set(response); }
        }).runSuspend(kotlinx.coroutines.GlobalScope.INSTANCE);
        ServedHost.await(() -> got.get() != null);
        assertTrue(got.get() instanceof CheckTravelStatusResponse);
        HttpUrl sent = host.take().getRequestUrl();
        assertEquals("/dCheckTravelStatus", sent.encodedPath());
        assertEquals("tr1", sent.queryParameter("travel_id"));
        // A matching app_id shows the common parameters were merged alongside travel_id.
        assertEquals(ConfigManager.getInstance().getAppId(), sent.queryParameter("app_id"));
    }
}
