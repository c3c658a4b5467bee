package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.address.address.storage.StoredAddress;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilsTest {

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
        List<StoredAddress> stored = AddressUtils.convertPoisToStoredAddresses(
                Arrays.asList(poi("国贸", 39.9, 116.46), null, poi("bad", 0, 0)), 1L, "北京", 1, "CN");
        assertEquals(1, stored.size());
        StoredAddress a = stored.get(0);
        assertEquals("国贸", a.getDisplayName());
        assertEquals("北京", a.getCurrentCityName());
        assertEquals(116.46, a.getLng(), 0);

        List<RpcPoi> back = AddressUtils.convertStoredToPois(stored);
        assertEquals("国贸", back.get(0).base_info.displayname);
        assertEquals("android_recsug_na_cache_default", back.get(0).base_info.srctag);
        assertEquals(1, back.get(0).base_info.city_id);
    }

    @Test
    public void sugResultEmptyChecksTheFirstPlace() {
        RpcRecSug sug = new RpcRecSug();
        sug.result = Arrays.asList(poi("bad", 0, 0), poi("ok", 39.9, 116.4));
        assertTrue(AddressUtils.isSugResultEmpty(sug));
        assertEquals(3, AddressUtils.coordinateTypeToCode("wgs84"));
    }
}
