/*
 * Robolectric tests of CityLocation, with a MockWebServer answering the city request and a
 * shadowed LocationManager supplying positions. Each test builds a LocationConfig through
 * config(). Its provider points at the mock server's root with a fixed path, a one-minute
 * interval, no cache and the given retry count, and its listener reports fixed online and serving
 * flags. Before asserting, the tests pump the main looper with runMainUntil or idle() so that work
 * posted there has run. The mock server is shut down after every test.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** CityLocation: the position from LocationManager, the city from the server while online or serving. */
@RunWith(RobolectricTestRunner.class)
public class CityLocationTest {

    /**
     * A success reply (errno 0) naming city 7, Riverside; the serving test expects exactly these
     * two values back from CityLocation.
     */
    private static final String CITY = "{\"errno\":0,\"data\":{\"city_id\":7,\"city_name\":\"Riverside\"}}";

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, reply
     * queue and request count.
     */
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * online and serving are fixed for the life of the returned config, and maxRetry is passed
     * straight through getMaxRetry. baseUrl is read once, before the anonymous provider captures
     * it.
     */
    private LocationConfig config(boolean online, boolean serving, int maxRetry) {
        String baseUrl = server.url("/").toString();
        LocationConfig.Listener.Provider provider = new LocationConfig.Listener.Provider() {
            public String getBaseUrl() { return baseUrl; }
            public boolean isCache() { return false; }
            public long getInterval() { return 60_000L; }
            public int getMaxRetry() { return maxRetry; }
            public String getPath() { return "dGeoReverse/index"; }
        };
        return new LocationConfig.Builder().setApplication(app).setListener(new LocationConfig.Listener() {
            public LocationConfig.Listener.Provider getProvider() { return provider; }
            public boolean isOnline() { return online; }
            public boolean isServingEnabled() { return serving; }
        }).build();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round until done holds or timeoutMs has passed.
     * On timeout it returns quietly and leaves the failure to the asserts that follow.
     */
    private static void runMainUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The listener reports offline, yet the city is still fetched because serving is on. The first
     * reply is an HTTP 500 and the second is the city, so with maxRetry 3 the code needs one retry
     * to succeed.
     */
    @Test
    public void whileServingTakesTheCityFromTheServerRetryingAFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(CITY));
        CityLocation location = new CityLocation();
        location.init(config(false, true, 3));
        // Waits up to 5 s for the city id to reach 7; if it never does, the asserts below fail.
        runMainUntil(() -> location.getCityId() == 7, 5000);

        assertEquals(7, location.cityId());
        assertEquals("Riverside", location.getCityName());
        // Two requests: the 500 and the retry that got the city.
        assertEquals(2, server.getRequestCount());
        // takeRequest returns the earliest request. No fix is simulated in this test, and that
        // request carries lat 0.0.
        RecordedRequest request = server.takeRequest();
        assertEquals("/dGeoReverse/index", request.getRequestUrl().encodedPath());
        assertEquals("0.0", request.getRequestUrl().queryParameter("lat"));
    }

    @Test
    public void givesUpAfterTheConfiguredRetries() throws Exception {
        // A reply with errno 1 counts as a failure even though the HTTP status is 200. Three are
        // queued, but with maxRetry 1 only the first request and one retry, two in all, should use
        // them.
        for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setBody("{\"errno\":1,\"errmsg\":\"busy\"}"));
        CityLocation location = new CityLocation();
        location.init(config(true, false, 1));
        // The first wait lasts until the expected two requests have arrived. The second gives a
        // third request 500 ms to show up; it should not.
        runMainUntil(() -> server.getRequestCount() == 2, 5000);
        runMainUntil(() -> server.getRequestCount() > 2, 500);

        assertEquals(2, server.getRequestCount());
        // When every attempt fails, the city id stays 0.
        assertEquals(0, location.getCityId());
    }

    @Test
    public void asksNothingWhileOfflineAndNotServing() throws Exception {
        CityLocation location = new CityLocation();
        location.init(config(false, false, 3));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void keepsThePositionLocationManagerReportsAndTheSwitchState() {
        // Grants both location permissions before init, so that CityLocation can take updates from
        // LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CityLocation location = new CityLocation();
        location.init(config(false, false, 3));
        shadowOf(Looper.getMainLooper()).idle();
        // Before any fix arrives there is no driver location, only null.
        assertNull(location.getDriverLocation());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The shadow hands the fix to the registered listeners; idling then runs any delivery
        // queued on the main looper.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(39.9, location.getDriverLocation().lat, 0.0);
        // The same fix is read two ways: lat through getDriverLocation() and longitude through
        // lng().
        assertEquals(116.4, location.lng(), 0.0);
        // The switch status follows LocationManager's enabled state at each call, 1 when enabled
        // and 0 when disabled, with no new init in between.
        shadowOf(manager).setLocationEnabled(true);
        assertEquals(1, location.getLocateSwitchStatus());
        shadowOf(manager).setLocationEnabled(false);
        assertEquals(0, location.getLocateSwitchStatus());
    }
}
