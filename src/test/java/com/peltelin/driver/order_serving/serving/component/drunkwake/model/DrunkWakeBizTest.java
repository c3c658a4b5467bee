package com.peltelin.driver.order_serving.serving.component.drunkwake.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DrunkWakeBizTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        System.clearProperty("net.host");
    }

    /** Job S5-17: the order's wake-up info is posted for and reaches the callback as DrunkWakeInfo. */
    @Test
    public void wakeInfoIsPostedForTheOrderAndArrivesAsDrunkWakeInfo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        System.setProperty("net.host", server.url("/").toString());
        AtomicReference<Object> got = new AtomicReference<>();
        DrunkWakeBiz.Companion.requestDrunkWakeInfo("o1", new NetRequestCallback<DrunkWakeInfo>() {
            public void onReceiveResponse(String id, DrunkWakeInfo result) { got.set(result); }
            public void onReceiveError(String id, BaseNetResponse response) { got.set(response); }
        });
        for (int i = 0; i < 500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(got.get() instanceof DrunkWakeInfo);
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/dDrunkReminder", sent.getPath());
        assertEquals("order_id=o1", sent.getBody().readUtf8());
    }
}
