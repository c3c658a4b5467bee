/*
 * Sends address-page analytics events through the tracking SDK's trackEvent, each under a fixed
 * event name. A parameter map is built fresh for each call.
 */
package com.sdk.address.util

import com.didichuxing.omega.sdk.init.OmegaSDK
import java.util.HashMap

class CommonAddressTrack {
    companion object {
        /**
         * These values are meant for the businessLine and functionName arguments of
         * trackSettingItem.
         */
        val BUSINESS_LINE_KF = "kf"
        val BUSINESS_LINE_WYC = "wyc"

        val FUNCTION_NAME_SAVE_ADDRESS = "save_address"
        val FUNCTION_NAME_COMMUTE_MSG = "commute_msg"

        fun trackHomeClick() {
            OmegaSDK.trackEvent("kf_address_home_ck", HashMap<String, Any>())
        }

        fun trackCompanyClick() {
            OmegaSDK.trackEvent("kf_address_company_ck", HashMap<String, Any>())
        }

        /**
         * Both flags are sent as given, as strings, under is_home and is_company.
         */
        fun trackPageSwitch(is_home: String, is_company: String) {
            val map = HashMap<String, Any>()
            map.put("is_home", is_home)
            map.put("is_company", is_company)
            OmegaSDK.trackEvent("kf_address_pg_sw", map)
        }

        fun trackSettingItem(businessLine: String, functionName: String, res: Int) {
            val map = HashMap<String, Any>()
            map.put("business_line", businessLine)
            map.put("function_name", functionName)
            // res is sent as an Int, while the other parameters are strings.
            map.put("result", res)
            OmegaSDK.trackEvent("kf_address_setting_item_ck", map)
        }
    }
}
