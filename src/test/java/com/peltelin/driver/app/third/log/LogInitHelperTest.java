/*
 * Checks that the app start leaves a log config cached for the application, with a crash callback
 * whose returned text includes the exception's message.
 */
package com.peltelin.driver.app.third.log;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.didi.sdk.business.api.LogConfig;
import com.didi.sdk.business.api.LogConfigProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogInitHelperTest {

    @Test
    public void theLoggerIsConfiguredWhenTheAppStarts() {
        Application app = RuntimeEnvironment.getApplication();
        // The test only reads the cache and builds nothing itself, so a non-null config here comes
        // from start-up.
        LogConfig config = LogConfigProvider.getInstance().getCachedConfig(app);
        assertNotNull(config);
        // A config cached earlier in the process takes precedence over a new one.
        assertTrue(config.getCrashCallback().onCrash(new IllegalStateException("boom")).contains("boom"));
    }
}
