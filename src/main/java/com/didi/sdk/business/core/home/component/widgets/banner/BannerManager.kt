package com.didi.sdk.business.core.home.component.widgets.banner

import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.DialogHelper
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel

/**
 * Shows the home centre dialog on the top activity; a null model shows nothing.
 */
object BannerManager {

    fun show(model: HomeCenterDialogModel?) {
        model ?: return
        DialogHelper.getInstance().show(ApiManager.getInstance().appContext, model)
    }
}
