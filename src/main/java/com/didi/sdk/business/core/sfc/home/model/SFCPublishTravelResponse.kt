package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply to publishing a travel.
 */
class SFCPublishTravelResponse : BaseNetResponse()
