/*
 * Acts as a no-argument function that calls ContextProviderService.create() on each invoke, where
 * the other providers here call getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

internal class ContextProviderServiceProvider: () -> ContextProviderService {

    override fun invoke(): ContextProviderService {
        return ContextProviderService.create()
    }
}
