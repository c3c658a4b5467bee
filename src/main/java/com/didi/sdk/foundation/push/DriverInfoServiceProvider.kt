/*
 * Supplies DriverInfo, aliased DriverInfoService, by returning DriverInfo.getInstance() on every
 * invoke call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfo as DriverInfoService

internal class DriverInfoServiceProvider: () -> DriverInfoService {

    override fun invoke(): DriverInfoService {
        return DriverInfoService.getInstance()
    }

}
