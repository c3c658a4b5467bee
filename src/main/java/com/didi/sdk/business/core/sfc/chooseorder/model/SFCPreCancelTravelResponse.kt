package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply with what cancelling the travel would cost.
 */
class SFCPreCancelTravelResponse : BaseNetResponse()
