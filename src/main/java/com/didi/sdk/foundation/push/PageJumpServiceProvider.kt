/*
 * Supplies BrowserNavigator under the PageJumpService alias, the same type WebServiceProvider
 * returns, via BrowserNavigator.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BrowserNavigator as PageJumpService

internal class PageJumpServiceProvider(): () -> PageJumpService {

    override fun invoke(): PageJumpService {
        return PageJumpService.getInstance()
    }

}
