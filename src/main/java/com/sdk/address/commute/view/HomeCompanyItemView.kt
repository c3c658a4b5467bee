/*
 * Shows a home or company address row and reports taps on it. init pads the view, inflates its
 * layout, caps the address width at half the screen and shows the name from the item_name XML
 * attribute. updateViewWithData switches between the address with a revise tap area and a to-set
 * prompt. onClick passes taps to the callback with the type stored by setClickCallback, so no tap
 * is reported before that call. findCachedView fills an id-to-view map lazily until clearViewCache
 * empties it.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.didi.sdk.util.SystemUtil
import com.sdk.address.R
import com.sdk.address.util.DensityUtil
import com.sdk.address.util.LogUtil
import com.sdk.poibase.model.common.RpcCommonPoi

class HomeCompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs), View.OnClickListener {

    companion object {
        private val TAG = "HomeCompanyItemView"
    }

    private val itemMenuView: View
    private val addressView: TextView
    private val toSetView: View
    private val toSetHotArea: View
    private val reviseHotArea: View
    private var viewCache: HashMap<Int, View?>? = null
    private var clickListener: IClickHomeCompanyItemCallback? = null
    /**
     * Passed back unchanged to both callback methods; stays 0 until setClickCallback is called.
     */
    private var itemType = 0

    init {
        // 15dp is converted to pixels and used for all four sides.
        val margin = DensityUtil.dp(context, 15f)
        setPadding(margin, margin, margin, margin)
        inflate(context, R.layout.commute_view_home_company_item, this)
        val itemNameView = findViewById<TextView>(R.id.home_company_item_name_view)
        itemMenuView = findViewById(R.id.home_company_item_menu_view)
        addressView = findViewById(R.id.home_company_item_address_view)
        // 管理“去设置”
        toSetView = findViewById(R.id.home_company_item_to_set_view)
        toSetHotArea = findViewById(R.id.home_company_item_to_set_hot_area)
        reviseHotArea = findViewById(R.id.home_company_item_revise_hot_area)

        // 限制地址最大显示宽度
        addressView.setMaxWidth((SystemUtil.getScreenWidth() * 0.5f).toInt())
        // The typed array is recycled right after reading; if item_name is absent, name is null
        // and the label is set to null.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HomeCompanyItemView)
        val name = typeArray.getString(R.styleable.HomeCompanyItemView_item_name)
        typeArray.recycle()
        itemNameView.setText(name)
    }

    fun setClickCallback(type: Int, click: IClickHomeCompanyItemCallback) {
        clickListener = click
        itemType = type
    }

    fun updateViewWithData(poi: RpcCommonPoi?) {
        LogUtil.d(TAG, "updateViewWithData() displayName== " + poi?.displayName)
        // A null poi and an empty displayName both take the else branch, so a displayName of ""
        // shows the to-set prompt.
        if (poi != null && !TextUtils.isEmpty(poi.displayName)) {
            toSetView.setVisibility(GONE)
            addressView.setText(poi.displayName)
            addressView.setVisibility(VISIBLE)
            reviseHotArea.setVisibility(VISIBLE)
            // Only the visible hot area gets this view as listener and the hidden one is cleared,
            // so taps come only from the shown state.
            reviseHotArea.setOnClickListener(this)
            toSetHotArea.setVisibility(GONE)
            toSetHotArea.setOnClickListener(null)
        } else {
            addressView.setText(null)
            addressView.setVisibility(GONE)
            toSetView.setVisibility(VISIBLE)
            toSetHotArea.setVisibility(VISIBLE)
            toSetHotArea.setOnClickListener(this)
            reviseHotArea.setVisibility(GONE)
            reviseHotArea.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        val cmd = v?.getId()
        // A null view or any other id is ignored.
        if (cmd != null && cmd == R.id.home_company_item_to_set_hot_area) {
            clickListener?.onClickToSet(itemType)

        } else if (cmd != null && cmd == R.id.home_company_item_revise_hot_area) {
            clickListener?.onClickMenu(itemType)
        }
    }

    interface IClickHomeCompanyItemCallback {
        fun onClickToSet(type: Int)
        fun onClickMenu(type: Int)
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so an id not in the layout is searched again on every
        // call.
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = this.findViewById<View?>(id)
            viewCache!!.put(id, view)
        }

        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
