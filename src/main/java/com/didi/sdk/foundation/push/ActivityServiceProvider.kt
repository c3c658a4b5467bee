/*
 * Supplies ApiManager, imported as ActivityService, by returning ApiManager.getInstance() each
 * time this no-argument function is invoked.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ApiManager as ActivityService

internal class ActivityServiceProvider: () -> ActivityService {

    override fun invoke(): ActivityService {
        return ActivityService.getInstance()
    }

}
