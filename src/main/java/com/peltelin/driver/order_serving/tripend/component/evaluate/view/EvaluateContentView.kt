package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider
import com.didi.sdk.tools.widgets.KfTextView
import com.didichuxing.foundation.spi.ServiceLoader

/**
 * One option of the evaluation card: a satisfaction option (icon over text) or a questionnaire
 * answer (text only, selected once chosen).
 */
class EvaluateContentView(context: Context) : LinearLayout(context) {

    private val mIcon = ImageView(context)

    private val mDescription = KfTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(mIcon, LayoutParams(size, size))
        addView(mDescription, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The card uploads the answer itself, so the view keeps neither the order nor the ids.
     */
    fun setOid(oid: String?) {}

    fun bindAnswer(status: Int, answerState: Int, answerText: String?, questionId: String?) {
        mIcon.visibility = GONE
        mDescription.text = answerText
        isSelected = status == 1
    }

    /**
     * The icon is loaded through the registered image service; without a url it stays empty.
     */
    fun bindEvaluate(stateEvaluate: Int, iconUrl: String?) {
        mIcon.visibility = VISIBLE
        if (iconUrl.isNullOrEmpty()) return
        ServiceLoader.load(GlideWrapperProvider::class.java).get()
            ?.into(RequestWrapperBuilder(GlideWrapperBuilder(context), Drawable::class.java, iconUrl), mIcon)
    }

    fun setDescriptionText(text: String?) {
        mDescription.text = text
    }

    fun setTextColorRes(colorRes: Int) {
        mDescription.setTextColor(context.getColor(colorRes))
    }
}
