package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.widget.LinearLayout
import com.didi.sdk.business.api.ActionRouter
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.tools.widgets.KfTextView

/** The platform-rules card of the home list: title and summary; a tap opens the rules' page. */
class HomePlatformRulesView(context: Context) : LinearLayout(context) {
    private val titleTv = KfTextView(context)
    private val contentTv = KfTextView(context)

    init {
        orientation = VERTICAL
        addView(titleTv)
        addView(contentTv)
    }

    fun bind(info: HomePageInfo.ServInfo) {
        titleTv.text = info.title
        contentTv.text = info.content
        setOnClickListener { info.jumpUrl?.let { ActionRouter.instance().open(context, it) } }
    }
}
