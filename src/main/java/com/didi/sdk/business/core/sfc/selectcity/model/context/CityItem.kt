package com.didi.sdk.business.core.sfc.selectcity.model.context

import com.didi.sdk.business.core.sfc.home.model.Address

/**
 * A city row in the destination-city list.
 */
class CityItem(var address: Address? = null)
