/*
 * Supplies BrowserNavigator under the WebService alias by returning BrowserNavigator.getInstance()
 * on each invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BrowserNavigator as WebService

internal class WebServiceProvider: () -> WebService {

    override fun invoke(): WebService {
        return WebService.getInstance()
    }

}
