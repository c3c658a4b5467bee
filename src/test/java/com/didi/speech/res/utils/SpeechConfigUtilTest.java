/*
 * Checks how SpeechConfigUtil reads an Apollo toggle: whether it is allowed, a single param with a
 * default, and the nested params object. The toggle store is cleared after each test, so toggles
 * set here don't leak into other tests.
 */
package com.didi.speech.res.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class SpeechConfigUtilTest {

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void speechTogglesGiveFlagParamAndNestedParams() {
        // With the toggle unset, allow is false and the supplied default comes back.
        assertFalse(SpeechConfigUtil.INSTANCE.allow("Android_detect_res_download"));
        assertEquals("d", SpeechConfigUtil.INSTANCE.getParam("Android_detect_res_download", "resList", "d"));

        Map<String, Object> params = new HashMap<>();
        params.put("resList", "[]");
        // params is itself a JSON object, which getParams returns so callers can make nested reads
        // such as optInt.
        params.put("params", new JSONObject(java.util.Collections.singletonMap("level", 2)));
        Apollo.setToggle("Android_detect_res_download", true, null, params);

        assertTrue(SpeechConfigUtil.INSTANCE.allow("Android_detect_res_download"));
        assertEquals("[]", SpeechConfigUtil.INSTANCE.getParam("Android_detect_res_download", "resList", "d"));
        assertEquals(2, SpeechConfigUtil.INSTANCE.getParams("Android_detect_res_download").optInt("level"));
    }
}
