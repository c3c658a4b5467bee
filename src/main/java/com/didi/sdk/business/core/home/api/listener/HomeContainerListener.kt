/*
 * Callback for being told the title bar's new height.
 */
package com.didi.sdk.business.core.home.api.listener

interface HomeContainerListener {

    /**
     * 当TitleBar高度变化了
     */
    fun onTitleBarHeightChanged(height: Int)
}
