package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * 开始计费的回复。
 */
class NOrderBeginChargeResponse : BaseNetResponse()
