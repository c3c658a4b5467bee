/*
 * Shows a toast with a localized tip when opening a notification setting fails, and as an object
 * it is called without an instance.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.home.R
import com.didi.sdk.foundation.tools.ResourceUtils

internal object NotificationSettingFailTipAction {

    fun showSettingFailTip() {
        ToastManager.getInstance().show(
            ResourceUtils.getString(R.string.hh_home_notification_open_setting_fail_tip)
        )
    }
}
