/*
 * Base class for the wait-for-passenger state. enter and exit do nothing by default, and the base
 * handling of a begin-charge reply only logs it.
 */
package com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger

import android.os.Bundle
import com.didi.sdk.business.api.ApiLogger
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse

/**
 * 等待乘客状态：进入、退出，以及开始计费的回复。
 */
open class BaseWaitPassengerState {

    open fun enter(data: Bundle?) {}

    open fun exit() {}

    open fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        // A null request id or response is written into the log as the text "null".
        ApiLogger.getInstance().log("WaitPassengerState charge response $requestOid errno ${response?.errno}")
    }
}
