/*
 * Checks how ConfigManager builds an ExecutorConfig from the Apollo toggle named by SP_CONFIG_NAME
 * and stores it in shared preferences. With the toggle off, every field keeps its default; with it
 * on, each given param replaces its field. The second test saves the config and then reads it
 * back, expecting an equal config.
 */
package com.didi.sdk.the_one_executors.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void toggleOffGivesTheDefaults() {
        // ExecutorConfig is compared by value, so this one assert checks every field at once.
        assertEquals(new ExecutorConfig(-1, 128, 128, 15000L, false, -1, -1, -1),
                ConfigManager.INSTANCE.getConfigFromApollo());
    }

    @Test
    public void toggleParamsAreSavedAndReadBackFromPrefs() {
        Map<String, Object> params = new HashMap<>();
        params.put("cpuCoreOpt", 4);
        // trace is given as the integer 1 and comes back as true in the fifth field.
        params.put("trace", 1);
        Apollo.setToggle(ConfigManager.SP_CONFIG_NAME, true, null, params);
        ExecutorConfig fromApollo = ConfigManager.INSTANCE.getConfigFromApollo();
        assertEquals(new ExecutorConfig(4, 128, 128, 15000L, true, -1, -1, -1), fromApollo);

        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.INSTANCE.saveConfig2Sp(context);
        assertEquals(fromApollo, ConfigManager.INSTANCE.getConfigFromSp(context));
    }
}
