package com.didi.sdk.business.core.sfc.selectcity.model.context

/**
 * A section title in the destination-city list.
 */
class CityHeader(var title: String? = null)
