package com.didi.sdk.business.core.sfc.selectcity.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply with the destination cities to pick from.
 */
class SFCDestCityResponse : BaseNetResponse()
