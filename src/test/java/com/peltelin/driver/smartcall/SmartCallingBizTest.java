/*
 * Checks that uploadCallStatus sends its arguments as query parameters on /dUploadCallStatus:
 * ("p1", 2, 3, "o1") becomes phone_id=p1, phone_type=2, status=3 and oid=o1.
 */
package com.peltelin.driver.smartcall;

import static org.junit.Assert.assertEquals;

import com.peltelin.driver.testing.ServedHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class SmartCallingBizTest {
    @Rule
    public final ServedHost host = new ServedHost("net.host");

    /** The call status goes to the server in the background. */
    @Test
    public void callStatusIsUploadedWithOrderPhoneAndStatus() throws Exception {
        host.enqueue("{\"errno\":0}");
        SmartCallingBiz.uploadCallStatus("p1", 2, 3, "o1", null);
        // The upload runs in the background, so take blocks for up to five seconds for the request
        // instead of reading it at once.
        HttpUrl sent = host.take().getRequestUrl();
        assertEquals("/dUploadCallStatus", sent.encodedPath());
        assertEquals("o1", sent.queryParameter("oid"));
        assertEquals("p1", sent.queryParameter("phone_id"));
        assertEquals("2", sent.queryParameter("phone_type"));
        assertEquals("3", sent.queryParameter("status"));
    }
}
