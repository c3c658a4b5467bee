/*
 * Builds a settings row with a title, an optional summary and either a tappable content area with
 * an arrow or a switch, chosen once from XML attributes when the view is constructed. The
 * constructor inflates the layout, reads the attributes, then calls one of the two show methods,
 * which set visibility and wire the switch click. The setters and the content listener check that
 * visibility, so content text, switch state and content clicks only take effect in the style that
 * shows them. A switch tap does not change the switch itself: the listener gets the requested
 * state and must call setSwitchStatus to apply it.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.address.util.DensityUtil
import com.sdk.address.util.LogUtil

/**
 * 通勤快捷设置项视图，支持内容样式和开关样式
 */
class CommuteQuickItemView: RelativeLayout, View.OnClickListener {

    companion object {
        private const val TAG = "CommuteQuickItemView"

        /** 内容显示样式 */
        private const val TYPE_NORMAL = 1

        /** 开关显示样式 */
        private const val TYPE_SWITCH = 2
    }

    /** item概要内容 */
    private val mSummaryView: TextView
    /** item内容 */
    private val mContentView:TextView
    /** 右箭头 */
    private val mArrowView: View
    /** 开关 */
    private val mSwitchView: View
    /** 内容点击区域 */
    private val mContentHotArea: View

    /** 开关点击事件 */
    private var mClickSwitchListener: IClickSwitchListener? = null

    /** 文案解释图标点击事件 */
    private var mClickExplainIconListener: OnClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs) {
        // Left and right padding are fixed at 15dp; top and bottom keep the padding the view
        // already has.
        val paddingStartEnd = DensityUtil.dp2px(context, 15f)
        setPadding(paddingStartEnd, paddingTop, paddingStartEnd, paddingBottom)

        val rootView = inflate(context, R.layout.commute_view_quick_item, this)
        val tvTitle = rootView.findViewById<TextView>(R.id.quick_item_title_view)
        val ivExplain = rootView.findViewById<View>(R.id.quick_item_explain_icon_view)
        // item描述信息
        mSummaryView = rootView.findViewById(R.id.quick_item_summary_view)
        mContentView = rootView.findViewById(R.id.quick_item_content_view)
        mArrowView = rootView.findViewById(R.id.quick_item_arrow_view)
        mSwitchView = rootView.findViewById(R.id.quick_item_switch_view)
        mContentHotArea = rootView.findViewById(R.id.quick_item_content_hot_area)

        // The TypedArray is recycled right after these reads, so any new attribute must be read
        // before recycle().
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommuteQuickItemView)
        val titleStr = array.getString(R.styleable.CommuteQuickItemView_item_title)
        val summaryStr = array.getString(R.styleable.CommuteQuickItemView_item_summary)
        // A missing item_type gives TYPE_NORMAL, and any value other than 1 or 2 also ends in the
        // normal style through the else branch.
        val showViewType = array.getInt(R.styleable.CommuteQuickItemView_item_type, TYPE_NORMAL)
        val isExplainViewVisible = array.getBoolean(R.styleable.CommuteQuickItemView_item_explain_visible, false)
        array.recycle()

        tvTitle.text = titleStr
        // An empty or missing summary leaves the summary view as the layout defines it;
        // setSummaryStr can change it later.
        if (!TextUtils.isEmpty(summaryStr)){
            // 有描述时显示
            mSummaryView.text = summaryStr
            mSummaryView.visibility = View.VISIBLE
        }

        if (isExplainViewVisible){
            ivExplain.visibility = View.VISIBLE
            // The explain icon gets its click listener only when item_explain_visible is true, so
            // a hidden icon never reaches onClick.
            ivExplain.setOnClickListener(this)
        }

        when(showViewType) {
            TYPE_NORMAL -> showNormalTypeView()
            TYPE_SWITCH -> showSwitchTypeView()
            else -> showNormalTypeView()
        }
    }

    private fun showNormalTypeView() {
        LogUtil.d(TAG, "showNormalTypeView()")
        mContentHotArea.visibility = View.VISIBLE
        mContentView.visibility = View.VISIBLE
        mArrowView.visibility = View.VISIBLE
        mSwitchView.visibility = View.GONE
        // Clearing the listener keeps switch taps from reaching onClick in the normal style.
        mSwitchView.setOnClickListener(null)
    }

    private fun showSwitchTypeView() {
        LogUtil.d(TAG, "showSwitchTypeView()")
        mContentHotArea.visibility = View.GONE
        mContentView.visibility = View.GONE
        mArrowView.visibility = View.GONE
        mSwitchView.visibility = View.VISIBLE
        mSwitchView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.quick_item_explain_icon_view -> mClickExplainIconListener?.onClick(v)
            // The listener receives the inverse of the current state, for example false gives
            // onClickSwitch(true), while isSelected stays false until setSwitchStatus(true) is
            // called.
            R.id.quick_item_switch_view -> mClickSwitchListener?.onClickSwitch(!mSwitchView.isSelected)
        }
    }

    /**
     * 设置内容区域的字符串
     * @param content
     */
    fun setContentStr(content: CharSequence?) {
        LogUtil.d(TAG, "setContentStr() content== $content")
        // In the switch style the text is dropped, not stored, so switching style later would not
        // show it.
        if (mContentView.visibility == View.VISIBLE) {
            mContentView.text = content
        }
    }

    /**
     * 设置概要内容区域的字符串
     * @param summary
     */
    fun setSummaryStr(summary: CharSequence?) {
        LogUtil.d(TAG, "setSummaryStr() summary== $summary")
        // Empty or null hides the summary; this can hide a summary set from XML.
        if (TextUtils.isEmpty(summary)) {
            mSummaryView.visibility = View.GONE
        } else {
            mSummaryView.text = summary
            mSummaryView.visibility = View.VISIBLE
        }
    }

    /**
     * 设置开关的状态
     * @param switchStatus
     */
    fun setSwitchStatus(switchStatus: Boolean) {
        LogUtil.d(TAG, "setSwitchStatus() switch== $switchStatus")
        // In the normal style the call is ignored, so getSwitchStatus keeps returning the earlier
        // state.
        if (mSwitchView.visibility == View.VISIBLE) {
            mSwitchView.isSelected = switchStatus
        }
    }

    /**
     * 获取开关的状态
     */
    fun getSwitchStatus(): Boolean {
        return mSwitchView.isSelected
    }

    /**
     * 设置点击文案解释图标的事件监听
     * @param onClickListener
     */
    fun setOnClickExplainIconListener(onClickListener: OnClickListener) {
        mClickExplainIconListener = onClickListener
    }

    /**
     * 设置点击开关切换事件的监听
     * @param onClickListener
     */
    fun setOnClickSwitchListener(onClickListener: IClickSwitchListener) {
        mClickSwitchListener = onClickListener
    }

    /**
     * 设置点击内容的事件监听
     * @param clickListener
     */
    fun setOnClickContentListener(clickListener: IClickContentListener) {
        // The listener is attached only in the normal style; in the switch style the call does
        // nothing.
        if (mContentHotArea.visibility == View.VISIBLE) {
            mContentHotArea.setOnClickListener { _ ->
                clickListener.onClickContent(mContentView.text?.toString() ?: "")
            }
        }
    }

    /**
     * Receives the current content text at click time, or an empty string when the text is null.
     */
    interface IClickContentListener {
        fun onClickContent(content: String)
    }

    /**
     * Receives the state the user asked for, which is the opposite of the switch's current
     * selected state.
     */
    interface IClickSwitchListener {
        fun onClickSwitch(switchStatus: Boolean)
    }
}
