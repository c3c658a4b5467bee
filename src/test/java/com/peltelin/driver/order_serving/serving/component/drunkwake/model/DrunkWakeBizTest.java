/*
 * Checks that requesting drunk wake info posts the order id to the reminder endpoint. An errno 0
 * reply reaches the callback as a DrunkWakeInfo. The test waits for either callback, then tells
 * the two apart by type.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.testing.ServedHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DrunkWakeBizTest {
    @Rule
    public final ServedHost host = new ServedHost("net.host");

    /** The order's wake-up info is posted for and reaches the callback as DrunkWakeInfo. */
    @Test
    public void wakeInfoIsPostedForTheOrderAndArrivesAsDrunkWakeInfo() throws Exception {
        host.enqueue("{\"errno\":0}");
        // Holds whichever callback fires. The success and error paths store different types, so
        // the instanceof check below shows which one ran.
        AtomicReference<Object> got = new AtomicReference<>();
        DrunkWakeBiz.Companion.requestDrunkWakeInfo("o1", new NetRequestCallback<DrunkWakeInfo>() {
            public void onReceiveResponse(String id, DrunkWakeInfo result) { got.set(result); }
            public void onReceiveError(String id, BaseNetResponse response) { got.set(response); }
        });
        // The reply arrives on another thread, so the test polls instead of reading at once.
        ServedHost.await(() -> got.get() != null);
        assertTrue(got.get() instanceof DrunkWakeInfo);
        RecordedRequest sent = host.take();
        assertEquals("POST", sent.getMethod());
        assertEquals("/dDrunkReminder", sent.getPath());
        // The body is form encoded and carries only the order id.
        assertEquals("order_id=o1", sent.getBody().readUtf8());
    }
}
