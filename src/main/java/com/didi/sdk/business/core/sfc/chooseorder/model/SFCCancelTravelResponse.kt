package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply to cancelling a travel.
 */
class SFCCancelTravelResponse : BaseNetResponse()
