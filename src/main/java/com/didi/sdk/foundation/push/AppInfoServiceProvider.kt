/*
 * Supplies AppInfo, aliased AppInfoService, as a no-argument function returning
 * AppInfo.getInstance() on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.appinfo.AppInfo as AppInfoService

internal class AppInfoServiceProvider: () -> AppInfoService {

    override fun invoke(): AppInfoService {
        return AppInfoService.getInstance()
    }

}
