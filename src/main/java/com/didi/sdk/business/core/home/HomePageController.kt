/*
 * Loads the home data from the server, turns it into the home list's rows, and records the switch
 * to the KC home page. handleCommand dispatches the numeric commands. Command 32 sends the
 * dHomePage request with the city id and the common params, and the callback reads the "data"
 * object from the reply. When that data is valid, its SFC info goes to the registered
 * HomeBusinessServiceProvider first, and then [rows] is replaced.
 */
package com.didi.sdk.business.core.home

import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_PLATFORM_RULES
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType.Companion.TYPE_REWARD_LIST_HEADER
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.util.contentIllegal
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didichuxing.foundation.spi.ServiceLoader
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Runs the home page's commands: 32 loads the home data from the server, 4 switches to the KC home
 * page (the home list rather than an SFC page). The home page observes [rows] and [kcHomePage].
 */
object HomePageController {
    private const val TAG = "HomePageController"

    /** The rows of the home list from the last valid home data. */
    val rows = MutableLiveData<List<HomeItemViewType.ItemData>>(emptyList())

    /**
     * Starts false and is only ever set to true here; nothing in this object sets it back.
     */
    val kcHomePage = MutableLiveData(false)

    fun handleCommand(command: Int) {
        // Any other command value is ignored.
        when (command) {
            32 -> requestHomeData()
            4 -> kcHomePage.postValue(true)
        }
    }

    private fun requestHomeData() {
        val request = Request2.Builder()
            .setOperation("dHomePage")
            .addParam("city_id", CityLocation.instance.cityId)
            .addParams(BusinessConfig.instance.commonParams)
            .build()
        NetClient.instance.execute(request, object : NetRequestCallback<String> {
            override fun onReceiveResponse(id: String?, result: String?) {
                // A null reply, or one whose root is not a JSON object, gives null. Otherwise the
                // "data" member is written back to a JSON string: {"data":{"serv_info":{}}} gives
                // {"serv_info":{}}.
                val data = (result?.let { JsonParser.parseString(it) } as? JsonObject)?.get("data")?.toString()
                // Empty home data ("null", "[]") keeps the rows shown before.
                if (contentIllegal(data)) {
                    ApiLogger.getInstance().info(TAG, "home data is empty: $data")
                    return
                }
                val info = Gson().fromJson(data, HomePageInfo.Data::class.java)
                ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()?.setSFCInfoData(info.sfcInfo)
                // Puts the reward header first and the platform rules second. A missing part is
                // dropped, so data with neither part still replaces the old rows with an empty
                // list.
                rows.value = listOfNotNull(
                    info.rewardHead?.let { Row(TYPE_REWARD_LIST_HEADER, it) },
                    info.servInfo?.let { Row(TYPE_PLATFORM_RULES, it) }
                )
            }

            // Errors are only logged, so the rows shown before stay.
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                ApiLogger.getInstance().error(TAG, "home data failed: ${response?.errno} ${response?.errmsg}")
            }
        })
    }

    class Row(override val type: Int, override val data: Any?) : HomeItemViewType.ItemData
}
