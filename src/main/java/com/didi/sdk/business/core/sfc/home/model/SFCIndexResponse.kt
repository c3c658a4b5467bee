package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply with the SFC home index.
 */
class SFCIndexResponse : BaseNetResponse()
