/*
 * Acts as a no-argument function returning ToggleService.getInstance() each time it is invoked.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

internal class ToggleServiceProvider: () -> ToggleService {

    override fun invoke(): ToggleService {
        return ToggleService.getInstance()
    }

}
