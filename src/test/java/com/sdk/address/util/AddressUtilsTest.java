/*
 * Checks AddressUtils. Served places become stored addresses and back again, and sug results are
 * judged by their first place. Coordinate types map between names, vendors and codes, and a 0.01°
 * latitude step is about 1110 m. Repeated clicks are throttled, and screen size and bitmap scaling
 * follow the configured display.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.google.gson.Gson;
import com.sdk.address.address.storage.StoredAddress;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilsTest {

    /**
     * Builds a place with a name, city 1 and the given coordinates.
     */
    private static RpcPoi poi(String name, double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        poi.base_info.city_id = 1;
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void servedPoisBecomeStoredAddressesAndBack() {
        // Three entries: a full place, a null and one with only a name; only the first is expected
        // to be stored.
        RpcRecSug served = new Gson().fromJson("{\"result\":[{\"base_info\":{\"displayname\":\"国贸\","
                + "\"city_id\":1,\"lat\":39.9,\"lng\":116.46}},null,{\"base_info\":{\"displayname\":\"bad\"}}]}",
                RpcRecSug.class);
        List<StoredAddress> stored = AddressUtils.convertPoisToStoredAddresses(served.result, 1L, "北京", 1, "CN");
        assertEquals(1, stored.size());
        StoredAddress a = stored.get(0);
        assertEquals("国贸", a.getDisplayName());
        assertEquals("北京", a.getCurrentCityName());
        assertEquals(116.46, a.getLng(), 0);

        List<RpcPoi> back = AddressUtils.convertStoredToPois(stored);
        assertEquals("国贸", back.get(0).base_info.displayname);
        // When converted back, a place gets this fixed srctag.
        assertEquals("android_recsug_na_cache_default", back.get(0).base_info.srctag);
        assertEquals(1, back.get(0).base_info.city_id);
    }

    @Test
    public void sugResultEmptyChecksTheFirstPlace() {
        RpcRecSug sug = new RpcRecSug();
        // The second place is valid, yet the result counts as empty because the first place,
        // "bad", sits at 0,0.
        sug.result = Arrays.asList(poi("bad", 0, 0), poi("ok", 39.9, 116.4));
        assertTrue(AddressUtils.isSugResultEmpty(sug));
        assertEquals(3, AddressUtils.coordinateTypeToCode("wgs84"));
    }

    /** On a 720x1280 screen at density 2. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void coordinatesDistanceClicksScreenAndBitmapScale() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("wgs84", AddressUtils.toCoordinateName(
                AddressUtils.coordinateTypeToCode(AddressUtils.getCoordinateType(MapVendor.GOOGLE))));
        // A null coordinate type falls back to gcj02.
        assertEquals("gcj02", AddressUtils.toCoordinateName(AddressUtils.coordinateTypeToCode(null)));
        // 0.01° of latitude is about 111 km × 0.01 = 1.11 km; the 5 m of slack allows for the
        // earth model used.
        assertEquals(1110, AddressUtils.calculateDistance(new LatLng(39.90, 116.40), new LatLng(39.91, 116.40)), 5);
        // This call's result is ignored because the throttle's state may come from earlier calls;
        // the second call, made at once, must be refused.
        AddressUtils.isClickIntervalPassed();
        assertFalse(AddressUtils.isClickIntervalPassed());
        // w360dp at xhdpi (density 2) is 720 px wide.
        assertEquals(720, AddressUtils.getScreenWidth(ctx));
        assertFalse(AddressUtils.isLargeScreen(ctx));
        Bitmap scaled = AddressUtils.scaleBitmapByDensity(ctx, Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888));
        // 90x60 becomes 60x40, a scale of two thirds at density 2.
        assertEquals(60, scaled.getWidth());
        assertEquals(40, scaled.getHeight());
    }
}
