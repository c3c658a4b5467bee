/*
 * Footer for a bottom address list that inflates its layout and offers visibility toggles for a
 * map-select entrance, an add-new-address footer and a wrong-report blank. Call init before
 * enabling add-new-address, because that step hands the stored select parameter to the footer.
 * Hiding the add-new footer also detaches it from the scroll expose helper.
 */
package com.sdk.address.address.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.util.NestScrollViewExposeHelper
import com.sdk.address.waypointV6.widget.AddNewAddressFooter
import com.sdk.poibase.PoiSelectParam

/**
 * 底部地址FooterView
 */
class BottomAddressRvFooterLayout : LinearLayout {
    private lateinit var mapSelectEntranceView: ViewGroup
    private lateinit var mAddNewAddressFooter: AddNewAddressFooter
    private var poiSelectParam: PoiSelectParam<*, *>? = null
    private lateinit var wrongReportBlank: View

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Both constructors run this, so the lateinit views are bound before any setter uses them, and
     * the layout must contain all three ids.
     */
    private fun initView() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.poi_one_address_address_rv_footer_view, this)
        mapSelectEntranceView = findViewById(R.id.poi_one_address_rv_footer_map_select_entrance)
        mAddNewAddressFooter = findViewById(R.id.poi_one_address_rv_footer_new_address)
        wrongReportBlank = findViewById(R.id.poi_one_address_rv_footer_wrong_report_blank)
    }

    /**
     * Only stores the parameter, which may be null; it reaches the add-new footer on the next
     * setAddNewAddressEnable(true).
     */
    fun init(poiSelectParam: PoiSelectParam<*, *>?) {
        this.poiSelectParam = poiSelectParam
    }

    fun setMapEntranceViewEnable(enable: Boolean) {
        mapSelectEntranceView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setMapEntranceViewClickListener(listener: View.OnClickListener) {
        mapSelectEntranceView.setOnClickListener(listener)
    }

    fun setAddNewAddressEnable(
        enable: Boolean,
        helper: NestScrollViewExposeHelper,
        searchId: String = ""
    ) {
        // Showing registers the footer with the helper and hiding unregisters it, so the helper
        // tracks it only while it is visible; searchId defaults to empty.
        if (enable) {
            mAddNewAddressFooter.visibility = View.VISIBLE
            mAddNewAddressFooter.setPoiParam(poiSelectParam)
            mAddNewAddressFooter.searchId = searchId
            helper.registListener(mAddNewAddressFooter)
        } else {
            mAddNewAddressFooter.visibility = View.GONE
            helper.unregistListener(mAddNewAddressFooter)
        }
    }

    fun setWrongReportBlankEnable(enable: Boolean) {
        wrongReportBlank.visibility = if (enable) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "BottomAddressRvFooterLayout"
    }
}
