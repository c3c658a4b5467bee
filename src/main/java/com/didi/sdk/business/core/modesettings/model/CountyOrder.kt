/*
 * Holds county order settings parsed from JSON with Gson and lets the county selection round-trip
 * through an H5 page. Data runs from settingItems through countyRegion and countyInfo down to
 * chooseCountyInfo. updateCountyInfoByH5 replaces that innermost selection in place, and the
 * callback, submit and description methods all read it back, so their results follow the last
 * update. Display text is built with String.format from a server template or a string resource.
 */
package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.tools.utils.ktx.ResourceKtx
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Used to save data of county order
 */
class CountyOrder(
    /**
     * the Json model of the switcher`s setting
     */
    @SerializedName("setting_items")
    val settingItems: SettingItems?
) : Serializable {

    /**
     * Null or empty input, a null parse result or a bridge with no choose info leaves the current
     * selection unchanged; if settingItems, countyRegion or countyInfo is null the assignment is
     * skipped.
     */
    fun updateCountyInfoByH5(countyInfoJson: String?) {
        countyInfoJson?.takeIf { !TextUtil.isEmpty(it) }?.run {
            val chooseCountyH5Model: CountyH5BridgeInfo? = Gson().fromJson(this, CountyH5BridgeInfo::class.java)
            chooseCountyH5Model?.getChooseCountyInfo()?.let { chooseCountyInfo ->
                settingItems?.countyRegion?.countyInfo?.chooseCountyInfo = chooseCountyInfo
            }
        }
    }

    fun getH5CallbackCountyInfoJson(): String? {
        return try {
            // Wraps the current selection, which may be null, in the same bridge type that
            // updateCountyInfoByH5 parses, so the page gets back the shape it sent; a
            // serialization exception yields an empty string.
            Gson().toJson(CountyH5BridgeInfo(settingItems?.countyRegion?.countyInfo?.chooseCountyInfo))
        } catch (e: Exception) {
            ""
        }
    }

    fun getSubmitSelectCountyValues(): String {
        // The selection is serialized only when the region switch reports isOpen(); a closed
        // switch or any null link makes the elvis return an empty string.
        return settingItems?.countyRegion?.takeIf { it.isOpen() }?.countyInfo?.chooseCountyInfo?.run {
            return try {
                Gson().toJson(this)
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    }

    /**
     * county Order
     */
    class SettingItems(
        /**
         * the Json model of the CountyRegion
         */
        @SerializedName("county_region")
        val countyRegion: CountyRegion?
    ) : Serializable

    /**
     * data of county region
     */
    class CountyRegion(
        /**
         * desc of open
         */
        @SerializedName("open_button_desc")
        val openButtonDesc: String?,
        /**
         * icon of open
         */
        @SerializedName("open_recommend_icon")
        val openRecommendIcon: String?,
        /**
         * state of county and market
         */
        @SerializedName("county_info")
        val countyInfo: CountyInfo?
    ) : Switch(), Serializable {

        fun getOpenButtonDescResult(): String? {
            openButtonDesc.takeIf {
                !TextUtil.isEmpty(it)
            }?.also {
                // A non-empty server template wins and returns early, filled with the market
                // county description or an empty string when that is missing.
                return String.format(
                    it, countyInfo?.chooseCountyInfo?.marketCountyInfo?.countyDesc ?: ""
                )
            }

            return String.format(
                ResourceKtx.getString(R.string.hh_modesettings_open_button_desc),
                countyInfo?.chooseCountyInfo?.marketCountyInfo?.countyDesc ?: ""
            )
        }
    }

    /**
     * state data of house and market
     */
    class CountyInfo(
        /**
         * link of the county info
         */
        @SerializedName("link")
        val link: String?,
        /**
         * the Json model of the chooseCountyDesc
         */
        @SerializedName("choose_county_desc")
        var chooseCountyDesc: String?,
        /**
         * the Json model of the chooseCountyInfo
         */
        @SerializedName("choose_county_info")
        var chooseCountyInfo: ChooseCountyInfo?
    ) : Serializable {

        fun getChooseCountyDescResult(): String? {
            // An empty or missing server template falls back to the resource string.
            val countyDesc = chooseCountyDesc?.takeIf { !TextUtil.isEmpty(it) }
                ?: ResourceKtx.getString(R.string.hh_modesettings_selected_county_desc)
            val selectValues = chooseCountyInfo?.getSelectValues()
            // nothing selected gives an empty description
            return if (!TextUtil.isEmpty(selectValues)) {
                // For example, the template "Selected: %s" with select values "A、B" gives
                // "Selected: A、B".
                String.format(countyDesc, selectValues)
            } else {
                ""
            }
        }
    }

    class ChooseCountyInfo(
        /**
         * market state data
         */
        @SerializedName("market_county_info")
        val marketCountyInfo: CountyModel?,
        /**
         * state data list of house
         */
        @SerializedName("county_region_list")
        val countyRegionList: ArrayList<CountyModel>?
    ) : Serializable {

        fun getSelectValues(): String? {
            // Counties with null or empty descriptions are dropped and the rest joined with 、, so
            // A and B give "A、B". A null list gives null, and a list with no usable descriptions
            // gives an empty string; getChooseCountyDescResult treats both as nothing selected.
            return countyRegionList?.filter {
                !TextUtil.isEmpty(it.countyDesc)
            }?.joinToString("、") {
                "${it.countyDesc}"
            }
        }
    }

    class CountyModel(
        /**
         * id of state
         */
        @SerializedName("county_id")
        val countyId: String?,
        /**
         * desc of state
         */
        @SerializedName("county_desc")
        val countyDesc: String?
    ) : Serializable
}
