/*
 * Checks that UrlConfig takes its app key, secret, gateway URL and headers from the tracker and
 * environment contexts it is given. UrlConfig holds static state, so each assertion depends on the
 * calls before it. Headers start null. A null secret reads back as an empty string. An empty URL
 * leaves GATEWAY_URL in place. A null environment context keeps the gateway set by the previous
 * call.
 */
package com.didichuxing.tracklib.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlConfigTest {

    /**
     * Builds an IEnvContext whose two getters return the given values as they are, so each
     * applyEnvContext call can be fed a chosen URL and header map.
     */
    private static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            @Override public String getUrlKop() { return url; }
            @Override public Map<String, String> getKopHeaders() { return headers; }
        };
    }

    @Test
    public void contextsSetGatewayAndCredentials() {
        // Expects nothing to have set headers yet in this process, so this assertion runs before
        // any context is applied.
        assertNull(UrlConfig.getKopHeaders());
        UrlConfig.applyTrackerContext(new ITrackerContext() {
            @Override public String getAppKey() { return "k"; }
            @Override public String getAppSecret() { return null; }
        });
        assertEquals("k", UrlConfig.getAppKey());
        assertEquals("", UrlConfig.getAppSecret());

        Map<String, String> headers = new HashMap<>();
        headers.put("a", "b");
        UrlConfig.applyEnvContext(env("", headers));
        assertEquals(UrlConfig.GATEWAY_URL, UrlConfig.getGatewayUrl());
        // The caller's map changes after it was applied, but the next assertion still expects only
        // a to b, so the stored headers must not follow later changes.
        headers.put("c", "d");
        assertEquals(Map.of("a", "b"), UrlConfig.getKopHeaders());

        UrlConfig.applyEnvContext(env("https://gw.test/gateway?", new HashMap<>()));
        // A null context after a real URL must leave that URL as the gateway.
        UrlConfig.applyEnvContext(null);
        assertEquals("https://gw.test/gateway?", UrlConfig.getGatewayUrl());
    }
}
