/*
 * Contract for supplying a custom loading dialog, built from a context and a dim flag.
 */
package com.didi.sdk.tools.widgets.loading

import android.content.Context

/**
 *@Description 自定义加载dialog需要实现的interface
 */
interface KfLoadingDialogFactory {
    fun create(context: Context, dimEnable: Boolean): KfLoadingDialog
}
