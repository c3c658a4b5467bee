package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.location.LocationManagerCompat;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.Request2;

/**
 * The driver's position and city. The position comes from Android's LocationManager once
 * {@link #init(LocationConfig)} has run; the city id and name come from the server: every
 * provider interval, while the driver is online or serving, the position goes to the provider's
 * base URL plus path, and a failed call is sent again up to the provider's retry count.
 * Before the first fix lat and lng are 0 and driverLocation is null; before the first city the id
 * is 0 and the name null.
 */
public final class CityLocation implements LocationListener {

    public static final CityLocation instance = new CityLocation();

    private static final String TAG = "CityLocation";
    private static final String CACHE = "city_location";
    /** The least time between two position updates from one LocationManager provider, in ms. */
    private static final long FIX_INTERVAL = 5000L;

    private Handler handler;
    private final Runnable refresh = this::refreshCity;
    private LocationConfig config;
    private LocationManager locationManager;
    private boolean listening;
    private volatile DriverLocation driverLocation;
    private volatile int cityId;
    private volatile String cityName;

    CityLocation() {
    }

    public static CityLocation getInstance() {
        return instance;
    }

    public static CityLocation get() {
        return instance;
    }

    /**
     * Starts listening to the position and the city refresh, the first one right away (on the
     * main thread). A provider that caches starts from the city kept by the last run.
     */
    public void init(LocationConfig config) {
        this.config = config;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        locationManager = (LocationManager) config.application.getSystemService(Context.LOCATION_SERVICE);
        listening = false;
        if (config.listener.getProvider().isCache()) {
            SharedPreferences cache = cache();
            cityId = cache.getInt("city_id", 0);
            cityName = cache.getString("city_name", null);
        }
        handler.post(refresh);
    }

    public int getCityId() {
        return cityId;
    }

    public int cityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public DriverLocation getDriverLocation() {
        return driverLocation;
    }

    public double getLat() {
        DriverLocation at = driverLocation;
        return at != null ? at.lat : 0;
    }

    public double lat() {
        return getLat();
    }

    public double getLng() {
        DriverLocation at = driverLocation;
        return at != null ? at.lng : 0;
    }

    public double lng() {
        return getLng();
    }

    /**
     * 1 when the system location switch is on, 0 when it is off.
     */
    public int getLocateSwitchStatus() {
        LocationManager manager = locationManager != null ? locationManager
                : (LocationManager) ApiManager.getInstance().getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(manager) ? 1 : 0;
    }

    @Override
    public void onLocationChanged(Location location) {
        driverLocation = new DriverLocation(location.getLatitude(), location.getLongitude());
    }

    /**
     * Asks the LocationManager for positions from GPS and the network; without the location
     * permission this fails and is tried again at the next refresh.
     */
    private void listen() {
        if (listening) return;
        for (String source : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                locationManager.requestLocationUpdates(source, FIX_INTERVAL, 0, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(source);
                if (last != null && driverLocation == null) onLocationChanged(last);
                listening = true;
            } catch (SecurityException | IllegalArgumentException e) {
                log("no positions from " + source + ": " + e.getMessage());
            }
        }
    }

    private void refreshCity() {
        handler.removeCallbacks(refresh);
        listen();
        LocationConfig.Listener listener = config.listener;
        LocationConfig.Listener.Provider provider = listener.getProvider();
        if (listener.isOnline() || listener.isServingEnabled()) {
            requestCity(provider, 0);
        } else {
            handler.postDelayed(refresh, provider.getInterval());
        }
    }

    private void requestCity(LocationConfig.Listener.Provider provider, int retried) {
        Request2 request = new Request2.Builder()
                .url(provider.getBaseUrl())
                .path(provider.getPath())
                .param("lat", getLat())
                .param("lng", getLng())
                .build();
        NetClient.getInstance().send(request, new NetRequestCallback<CityReply>() {
            @Override
            public void onReceiveResponse(String id, CityReply reply) {
                if (reply != null && reply.data != null) {
                    cityId = reply.data.city_id;
                    cityName = reply.data.city_name;
                    if (provider.isCache()) {
                        cache().edit().putInt("city_id", cityId).putString("city_name", cityName).apply();
                    }
                }
                handler.postDelayed(refresh, provider.getInterval());
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                log("city request failed (" + retried + "): " + (response != null ? response.errmsg : null));
                if (retried < provider.getMaxRetry()) {
                    requestCity(provider, retried + 1);
                } else {
                    handler.postDelayed(refresh, provider.getInterval());
                }
            }
        });
    }

    private SharedPreferences cache() {
        return config.application.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }

    private void log(String msg) {
        if (config != null && config.enableLog) ApiLogger.getInstance().info(TAG, msg);
    }

    /** The server's answer to the city request. */
    static final class CityReply extends BaseNetResponse {
        Data data;

        static final class Data {
            int city_id;
            String city_name;
        }
    }

    /** The driver's last known position. */
    public static final class DriverLocation {
        public final double lat;
        public final double lng;

        public DriverLocation(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
