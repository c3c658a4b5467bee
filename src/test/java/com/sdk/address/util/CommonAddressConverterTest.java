/*
 * Checks CommonAddressConverter: a recommendation result becomes a common address list with home
 * before company, each stamped with the result's search id. Entries without a place are left out,
 * and single places convert to common places and back.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressConverterTest {

    private static RpcPoi poi(String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        poi.base_info.city_id = 1;
        poi.searchId = "poi-search";
        return poi;
    }

    @Test
    public void buildsHomeBeforeCompanyWithTheRecommendationsSearchId() {
        Context context = RuntimeEnvironment.getApplication();
        RpcRecSug sug = new RpcRecSug();
        sug.home_poi = poi("家A");
        // The company place has no base info, so only home is expected in the list.
        sug.company_poi = new RpcPoi();
        sug.search_id = "s1";
        // context::getString lets the converter look up the home and company names from resources.
        RpcCommon common = CommonAddressConverter.buildCommonAddressList(context::getString, sug);
        assertEquals(0, common.errno);
        assertEquals(1, common.commonAddresses.size());
        RpcCommonPoi home = common.commonAddresses.get(0);
        assertEquals("家", home.name);
        assertEquals(3, home.type);
        // This is the result's search id, s1, not the place's own poi-search.
        assertEquals("s1", home.searchId);
        assertEquals("家A", home.displayName);

        sug.company_poi = poi("公司B");
        RpcCommon withContext = CommonAddressConverter.buildCommonAddressListWithContext(context, sug);
        assertEquals("公司", withContext.commonAddresses.get(1).name);
        // Company comes second with type 0, while home has type 3.
        assertEquals(0, withContext.commonAddresses.get(1).type);
    }

    @Test
    public void convertsBothWaysAndSkipsWhatHasNoPlace() {
        RpcPoi back = CommonAddressConverter.toRpcPoi(CommonAddressConverter.toCommonPoi(poi("国贸")));
        assertEquals("国贸", back.base_info.displayname);
        assertEquals(1, back.base_info.city_id);
        // A single round trip keeps the place's own search id.
        assertEquals("poi-search", back.searchId);
        // A place without base info converts to null, and null converts to null.
        assertNull(CommonAddressConverter.toCommonPoi(new RpcPoi()));
        assertNull(CommonAddressConverter.toRpcPoi(null));
    }
}
