/*
 * Checks ParamUtils.getPublicParams. With no listener or provider it returns an empty map, and
 * getParam returns null. With both, the host params go in and the extras are laid over them, so
 * lang zh-CN becomes en and city 1 is added. Each call builds a new map: putting null into one
 * result leaves the next call with tk. tearDown clears both static holders.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kf.universal.base.callback.listener.ExtraProvider;
import com.kf.universal.base.holder.ExtraProviderHolder;
import com.kf.universal.base.holder.ParamsListenerHolder;

import android.content.Context;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;

public class ParamUtilsTest {

    @After
    public void tearDown() {
        ParamsListenerHolder.setListener(null);
        ExtraProviderHolder.setProvider(null);
    }

    @Test
    public void theHostsParamsAndExtrasAreMergedIntoANewMapEachCall() {
        assertTrue(ParamUtils.getPublicParams(null).isEmpty());
        assertNull(ParamUtils.getParam(null, "token"));

        HashMap<String, String> host = new HashMap<>();
        host.put("token", "tk");
        host.put("lang", "zh-CN");
        ParamsListenerHolder.setListener(() -> host);
        ExtraProviderHolder.setProvider(new ExtraProvider() {
            @Override
            public HashMap<String, Object> provideExtras(Context context) {
                HashMap<String, Object> extras = new HashMap<>();
                // Clashes with the host's lang; the merged map reads en, so extras are applied
                // after the host params.
                extras.put("lang", "en");
                extras.put("city", 1);
                return extras;
            }

            @Override
            public String provideTag(Context context) {
                return "host";
            }
        });

        HashMap<String, Object> merged = ParamUtils.getPublicParams(null);
        assertEquals("tk", merged.get("token"));
        assertEquals("en", merged.get("lang"));
        assertEquals(1, merged.get("city"));
        // Changes only the returned map; the next two calls still read tk from the host.
        merged.put("token", null);
        assertEquals("tk", ParamUtils.getPublicParams(null).get("token"));
        assertEquals("tk", ParamUtils.getParam(null, "token"));
    }
}
