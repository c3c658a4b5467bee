/*
 * Supplies CityLocation, aliased LocationService, by returning CityLocation.getInstance() on every
 * invoke call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.CityLocation as LocationService

internal class LocationServiceProvider: () -> LocationService {

    override fun invoke(): LocationService {
        return LocationService.getInstance()
    }

}
