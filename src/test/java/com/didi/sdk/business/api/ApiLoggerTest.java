/*
 * Tests ApiLogger's crash handling. Initialising it with a LogConfig caches that config and
 * installs a default uncaught-exception handler. The handler logs the crash at ERROR with the text
 * from the config's crash callback, then passes the exception to the handler that was installed
 * before. The test saves and restores the process-wide handler so other tests are unaffected.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApiLoggerTest {

    @Test
    public void aCrashIsLoggedWithTheCallbackMessageThenPassedToThePreviousHandler() {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A recording handler is installed before init, so it is the earlier handler the logger
        // must pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        try {
            LogConfig config = new LogConfig.Builder()
                    .setContext(RuntimeEnvironment.getApplication())
                    .setCrashCallback(e -> "crash: " + e.getMessage())
                    .build();
            ApiLogger.getInstance().init(config);
            // After init, the provider returns the same config instance for the application.
            assertSame(config, LogConfigProvider.getInstance().getCachedConfig(RuntimeEnvironment.getApplication()));

            IllegalStateException boom = new IllegalStateException("boom");
            // The handler installed by init is called directly with the test exception rather than
            // crashing a thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);

            assertEquals(1, passedOn.size());
            // The earlier handler receives the same exception exactly once.
            assertSame(boom, passedOn.get(0));
            // An ERROR entry carries the callback's text for the exception together with the
            // exception itself.
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l ->
                    l.type == Log.ERROR && "crash: boom".equals(l.msg) && l.throwable == boom));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
