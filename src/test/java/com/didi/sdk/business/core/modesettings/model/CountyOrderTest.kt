/*
 * Parses a CountyOrder with Gson and checks the texts derived from it, then applies an H5 update.
 * The chosen-county description fills its %s with the non-empty county_desc values joined by "、".
 * The open-button description fills its %s with the market county. getSubmitSelectCountyValues
 * returns the H5-chosen list as JSON while is_open is 1, and an empty string once it is 0.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountyOrderTest {

    /** Descriptions from the choice, the H5 update replaces it, submit only when open. */
    @Test
    fun countyChoiceFromServerAndH5() {
        val order = Gson().fromJson("""{"setting_items":{"county_region":{"is_open":1,"open_button_desc":"On %s",
            "county_info":{"choose_county_desc":"Picked %s","choose_county_info":{"market_county_info":{"county_desc":"Town"},
            "county_region_list":[{"county_desc":"A"},{"county_desc":""},{"county_desc":"B"}]}}}}}""", CountyOrder::class.java)
        val region = order.settingItems!!.countyRegion!!
        // "A", "" and "B": the empty entry is dropped, giving "Picked A、B".
        assertEquals("Picked A、B", region.countyInfo!!.getChooseCountyDescResult())
        assertEquals("On Town", region.getOpenButtonDescResult())
        // The H5 county_order_info replaces the chosen list with the single county C.
        order.updateCountyInfoByH5("""{"county_order_info":{"county_region_list":[{"county_id":"5","county_desc":"C"}]}}""")
        assertEquals("""{"county_region_list":[{"county_id":"5","county_desc":"C"}]}""", order.getSubmitSelectCountyValues())
        region.isOpen = 0
        assertEquals("", order.getSubmitSelectCountyValues())
        // Without a description template, the result falls back to a default prefix, giving
        // "Selected: C" from the H5 list.
        assertEquals("Selected: C", region.countyInfo!!.apply { chooseCountyDesc = null }.getChooseCountyDescResult())
    }
}
