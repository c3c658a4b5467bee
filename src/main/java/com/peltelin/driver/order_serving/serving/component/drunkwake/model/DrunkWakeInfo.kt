package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The server's reply to the drunk-passenger wake-up request.
 */
class DrunkWakeInfo : BaseNetResponse()
