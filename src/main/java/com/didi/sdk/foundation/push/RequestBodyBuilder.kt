package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigManager

/**
 * The params of a push API request: the app's common params plus the given ones.
 */
object RequestBodyBuilder {

    fun build(params: Map<String, Any>): Map<String, Any?> = ConfigManager.getInstance().params + params
}
