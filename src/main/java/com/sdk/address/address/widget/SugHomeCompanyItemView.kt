/*
 * A clickable row view that inflates its layout, reads an icon, title and hint from XML
 * attributes, and shows either caller-supplied text or the hint with a small trailing edit icon.
 * Clicks on the whole row and on the separate more view both go to one listener. The listener
 * field is read at click time, so it can be set after construction.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sdk.address.R
import com.sdk.address.util.DensityUtil

class SugHomeCompanyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    interface IItemClickListener {
        fun onClickItem()
        fun onClickMore()
    }

    private val iconView: ImageView
    private val titleView: TextView
    private val contentView: TextView

    private val hintStr: String?

    private var itemClickListener: IItemClickListener? = null

    /**
     * Bounds are set here because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * draws with the drawable's existing bounds, so the icon would otherwise be drawn at zero size
     * instead of 12dp square.
     */
    private val editIconDrawable: Drawable? = ResourcesCompat.getDrawable(
        resources, R.drawable.poi_one_address_edit_common_address, null
    )?.also {
        val size = DensityUtil.dp2px(context, 12f)
        it.setBounds(0, 0, size, size)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sug_home_company_item_view, this)

        iconView = findViewById(R.id.home_company_item_icon_view)
        titleView = findViewById(R.id.home_company_item_title_view)
        contentView = findViewById(R.id.home_company_item_content_view)

        findViewById<View>(R.id.home_company_item_more_view).setOnClickListener {
            itemClickListener?.onClickMore()
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SugHomeCompanyItemView)
        val iconDrawable = typedArray.getDrawable(R.styleable.SugHomeCompanyItemView_item_icon)
        val titleName = typedArray.getString(R.styleable.SugHomeCompanyItemView_item_major_name)
        hintStr = typedArray.getString(R.styleable.SugHomeCompanyItemView_item_hint)
        typedArray.recycle()

        iconView.setImageDrawable(iconDrawable)
        titleView.text = titleName

        // This relies on hintStr being assigned just above and on editIconDrawable, which is
        // declared before this init block and so is already initialized; the row starts in the
        // hint state.
        setContent(null)

        setOnClickListener {
            itemClickListener?.onClickItem()
        }
    }

    fun setContent(content: String?) {
        // Both null and an empty string take the hint branch.
        if (TextUtils.isEmpty(content)) {
            // No content yet: show the hint with the edit icon
            contentView.text = hintStr
            contentView.setCompoundDrawables(null, null, editIconDrawable, null)
        } else {
            contentView.text = content
            contentView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setItemClickListener(listener: IItemClickListener) {
        this.itemClickListener = listener
    }
}
