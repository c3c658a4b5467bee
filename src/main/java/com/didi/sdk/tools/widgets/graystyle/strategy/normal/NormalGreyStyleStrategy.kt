package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.OnActivityCreated

/**
 * Draws an activity's whole window without colour: the decor view gets a hardware layer whose
 * paint has saturation 0. Applied app-wide, every activity created from then on is greyed.
 */
class NormalGreyStyleStrategy : GreyStyleStrategy {

    private var whitePage: List<String> = emptyList()

    override fun apply(app: Application) {
        app.registerActivityLifecycleCallbacks(OnActivityCreated(::hookActivity))
    }

    override fun setWhitePage(whitePage: List<String>) {
        this.whitePage = whitePage
    }

    override fun hookActivity(activity: Activity) {
        val cls = activity.javaClass
        if (cls.simpleName in whitePage || cls.name in whitePage) return
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
