package com.sdk.address.waypointV6.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.poibase.PoiSelectParam

/**
 * The "add a new address" entry at the foot of the address list; its exposure is tracked with
 * the search it belongs to.
 */
class AddNewAddressFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), NestScrollViewExposeHelper.OnExposeListener {

    private var poiParam: PoiSelectParam<*, *>? = null
    var searchId: String = ""

    fun setPoiParam(param: PoiSelectParam<*, *>?) {
        poiParam = param
    }

    override fun getView(): View = this

    override fun onExposed() {
        OmegaSDK.trackEvent("kf_address_add_new_sw", hashMapOf<String, Any>("search_id" to searchId))
    }
}
