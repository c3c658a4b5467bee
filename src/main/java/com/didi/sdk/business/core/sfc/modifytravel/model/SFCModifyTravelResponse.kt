package com.didi.sdk.business.core.sfc.modifytravel.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply to changing a travel.
 */
class SFCModifyTravelResponse : BaseNetResponse()
