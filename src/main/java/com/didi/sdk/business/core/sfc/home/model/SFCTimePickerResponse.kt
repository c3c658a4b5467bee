package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply with the times the driver may pick.
 */
class SFCTimePickerResponse : BaseNetResponse()
