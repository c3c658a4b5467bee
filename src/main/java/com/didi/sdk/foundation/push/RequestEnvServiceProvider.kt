/*
 * Acts as a no-argument function returning RequestEnvService.getInstance() each time it is
 * invoked.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

internal class RequestEnvServiceProvider: () -> RequestEnvService {

    override fun invoke(): RequestEnvService {
        return RequestEnvService.getInstance()
    }

}
