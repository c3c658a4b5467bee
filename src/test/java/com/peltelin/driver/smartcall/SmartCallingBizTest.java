package com.peltelin.driver.smartcall;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SmartCallingBizTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        System.clearProperty("net.host");
    }

    /** Job S5-14 (the upload half): the call status goes to the server in the background. */
    @Test
    public void callStatusIsUploadedWithOrderPhoneAndStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        System.setProperty("net.host", server.url("/").toString());
        SmartCallingBiz.uploadCallStatus("p1", 2, 3, "o1", null);
        HttpUrl sent = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/dUploadCallStatus", sent.encodedPath());
        assertEquals("o1", sent.queryParameter("oid"));
        assertEquals("p1", sent.queryParameter("phone_id"));
        assertEquals("2", sent.queryParameter("phone_type"));
        assertEquals("3", sent.queryParameter("status"));
    }
}
