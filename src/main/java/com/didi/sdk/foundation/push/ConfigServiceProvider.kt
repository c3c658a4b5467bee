/*
 * Supplies ConfigManager, aliased ConfigService, by returning ConfigManager.getInstance() on every
 * invoke call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigManager as ConfigService

internal class ConfigServiceProvider: () -> ConfigService {

    override fun invoke(): ConfigService {
        return ConfigService.getInstance()
    }

}
