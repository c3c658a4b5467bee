/*
 * Switches a grey style on per stored flag through one lazily built NormalGreyStyleStrategy. init
 * keeps the storage, applies the style if the flag is set, then asks for a fresh flag that is only
 * saved; hookActivity rereads storage on each call, so the new flag reaches later activities.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

object GreyStyleManager {

    private val styleStrategyDelegate = lazy { getGreyStyleStrategy() }

    private val mStyleStrategy: GreyStyleStrategy by styleStrategyDelegate

    private fun getGreyStyleStrategy() = NormalGreyStyleStrategy()

    private var mBizStorage: GreyStyleFlagStorage? = null

    @JvmStatic
    fun init(app: Application, bizRequest: GreyStyleFlagRequest, bizStorage: GreyStyleFlagStorage, whitePage: List<String>) {
        // An empty white list skips all setup, so mBizStorage stays null and hookActivity does
        // nothing.
        if (whitePage.isEmpty()) return

        mStyleStrategy.setWhitePage(whitePage)
        mBizStorage = bizStorage
        if (bizStorage.isNeedApplyGreyStyle()) {
            mStyleStrategy.apply(app)
        }

        // The reply only updates storage; the app-wide apply above is not rerun.
        bizRequest.request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                bizStorage.setNeedApplyGreyStyle(true)
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.setNeedApplyGreyStyle(false)
            }
        })
    }

    @JvmStatic
    fun hookActivity(activity: Activity) {
        mBizStorage?.also {
            if (it.isNeedApplyGreyStyle()) {
                mStyleStrategy.hookActivity(activity)
            }
        }
    }

}
