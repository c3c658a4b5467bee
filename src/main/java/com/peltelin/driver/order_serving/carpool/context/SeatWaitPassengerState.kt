/*
 * Wait-for-passenger state for seat orders that keeps the base state's enter, exit and charge
 * handling and adds log lines. After the base has handled a begin-charge response, it broadcasts a
 * route-plan query intent.
 */
package com.peltelin.driver.order_serving.carpool.context

import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.tools.sendBroadcast
import com.peltelin.driver.order_serving.serving.model.NOrderBeginChargeResponse
import com.peltelin.driver.order_serving.serving.statecontroller.impl.waitpassenger.BaseWaitPassengerState

class SeatWaitPassengerState : BaseWaitPassengerState() {
    override fun enter(data: Bundle?) {
        super.enter(data)
        ApiLogger.getInstance().log("SeatWaitPassengerState enter")
    }

    override fun exit() {
        super.exit()
        ApiLogger.getInstance().log("SeatWaitPassengerState exit")
    }

    override fun handleChargeResponse(response: NOrderBeginChargeResponse?, requestOid: String?) {
        // The base handling runs first, so the route-plan broadcast only goes out after it
        // returns.
        super.handleChargeResponse(response, requestOid)
        // 计费开始后重新查询路线规划
        sendBroadcast(Intent("action_route_plan_query"))
    }
}
