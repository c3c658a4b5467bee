/*
 * init hands GreyStyleManager a network request, a SharedPreferences store and an exclusion list,
 * then hooks each activity as it is created. FlagRequest turns the server reply into a need or
 * no-need answer. FlagStorage keeps the last decision across launches.
 */
package com.peltelin.driver.app.third.grey

import android.app.Application
import android.content.Context
import com.didi.sdk.business.api.WebPageActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.OnActivityCreated
import com.google.gson.annotations.SerializedName

/**
 * Grey mode for the app: the flag comes from the server (dGreyStyle on the `net.host` setting, data.grey 1
 * means grey), is kept in SharedPreferences, and every activity but the web page is hooked when created.
 */
object GreyStyleInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // Exclusions are passed as simple names, e.g. "WebPageActivity", not full class names.
        GreyStyleManager.init(app, FlagRequest(), FlagStorage(app), listOf(WebPageActivity::class.java.simpleName))
        // Registered after init, so hookActivity runs for activities created from now on; ones
        // already alive are not hooked here.
        app.registerActivityLifecycleCallbacks(OnActivityCreated(GreyStyleManager::hookActivity))
    }

    class FlagResponse(@SerializedName("data") val data: Data?) : BaseNetResponse() {
        class Data(@SerializedName("grey") val grey: Int)
    }

    private class FlagRequest : GreyStyleFlagRequest {
        override fun request(callback: GreyStyleFlagRequest.Callback) {
            NetClient.getInstance().execute(Request2.Builder().path("dGreyStyle").build(), object : NetRequestCallback<FlagResponse> {
                override fun onReceiveResponse(id: String?, result: FlagResponse?) {
                    // Only a grey of exactly 1 turns grey on. A grey of 0 or 2, a null result and
                    // null data all report no need.
                    if (result?.data?.grey == 1) callback.onNeedApplyGreyStyle() else callback.onNoNeedApplyGreyStyle()
                }

                // On a network error neither callback runs, so the manager gets no answer from
                // this request.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
            })
        }
    }

    private class FlagStorage(context: Context) : GreyStyleFlagStorage {
        private val prefs = context.getSharedPreferences("grey_style", Context.MODE_PRIVATE)

        /**
         * Defaults to false before anything is stored, so a fresh install starts in colour.
         */
        override fun isNeedApplyGreyStyle() = prefs.getBoolean("need_grey", false)

        /**
         * apply writes to disk asynchronously, but the in-memory value is visible at once.
         */
        override fun setNeedApplyGreyStyle(need: Boolean) = prefs.edit().putBoolean("need_grey", need).apply()
    }
}
