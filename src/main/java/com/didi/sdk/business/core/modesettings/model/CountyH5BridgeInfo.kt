/*
 * Holds the chosen county, which Gson fills from the JSON key county_order_info and which can be
 * passed on as Serializable.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CountyH5BridgeInfo(
    @SerializedName("county_order_info")
    private val chooseCountyInfo: CountyOrder.ChooseCountyInfo?
) :
    Serializable {


    /**
     * Returns null when the key was missing or null.
     */
    fun getChooseCountyInfo(): CountyOrder.ChooseCountyInfo? {
        return this.chooseCountyInfo
    }

}
