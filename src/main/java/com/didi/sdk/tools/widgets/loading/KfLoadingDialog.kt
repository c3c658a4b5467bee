/*
 * A modal dialog whose only content is an indeterminate ProgressBar; the back key and outside
 * touches do not cancel it, so the caller must dismiss it.
 */
package com.didi.sdk.tools.widgets.loading

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ProgressBar

/**
 * 加载中 dialog：转圈，不可取消；dimEnable 为 false 时背后不变暗
 */
open class KfLoadingDialog(context: Context, dimEnable: Boolean) : Dialog(context) {

    init {
        setCancelable(false)
        setContentView(ProgressBar(context))
        // When there is no window, nothing is cleared.
        if (!dimEnable) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
