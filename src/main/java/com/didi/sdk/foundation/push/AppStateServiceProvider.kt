/*
 * Acts as a no-argument function that returns AppStateService.getInstance() whenever it is
 * invoked.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

internal class AppStateServiceProvider: () -> AppStateService {

    override fun invoke(): AppStateService {
        return AppStateService.getInstance()
    }

}
