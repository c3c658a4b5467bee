package com.peltelin.driver.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/** A MockWebServer that one server setting (a system property such as net.host) points at for one test. */
public class ServedHost extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    private final String setting;

    public ServedHost(String setting) {
        this.setting = setting;
    }

    @Override
    protected void before() throws Throwable {
        server.start();
        System.setProperty(setting, server.url("/").toString());
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
        System.clearProperty(setting);
    }

    public void enqueue(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /** The next request the server got, or null after five seconds. */
    public RecordedRequest take() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
