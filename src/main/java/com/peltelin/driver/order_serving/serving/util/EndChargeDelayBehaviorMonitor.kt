/*
 * Watches one order near its destination and broadcasts a behavior code if the driver neither ends
 * charging in time nor stays close. The companion's newInstance gates creation on order validity,
 * a toggle, trip distance and current distance to the destination, and records the order id so
 * later calls for it return null. Calling start registers for order broadcasts and schedules a
 * 3-second poll that feeds the driver-to-destination distance to two detectors. Calling stop
 * cancels the poll and unregisters; it runs on end of charge, cancellation, a status other than 4,
 * activity finish or logout.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.tools.utils.DistanceUtil
import com.didi.sdk.tools.utils.TaskExecutor
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 监测司机是否有无结费就去做别的事情了
 */
class EndChargeDelayBehaviorMonitor(private val orderIdToMonitor: String,
                                    private val destLng: Double, private val destLat: Double,
                                    private val distanceDetectThreshold: Int,
                                    private val detectDurationInMillis: Int) : BroadcastReceiver() {
    /**
     * Guards start and stop so that registering and unregistering each happen once per cycle; stop
     * before start does nothing.
     */
    private var started = false
    /**
     * Detectors run in insertion order, and each poll feeds all of them the same distance.
     */
    private val detectors by lazy { mutableListOf<Detector>() }
    private var futureTask: ScheduledFuture<*>? = null
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an action is ignored.
        when (intent.action ?: return) {
            "action_order_status_changed" -> {
                if (orderIdToMonitor != intent.getStringExtra("parameter_order_change_oid")) {
                    return
                }
                // A missing status defaults to 12, which is not 4, so stop runs.
                val orderStatus = intent.getIntExtra("parameter_order_change_status", 12)
                // 订单状态不再是4时停止监控
                if (4 != orderStatus) {
                    stop()
                }
            }
            "action_end_charge_success", "action_order_canceled_by_driver", "action_order_cancel_by_passenger" -> {
                // These actions carry the order id under params_oid, not
                // parameter_order_change_oid.
                if (orderIdToMonitor == intent.getStringExtra("params_oid")) {
                    stop()
                }
            }
            "action_order_serving_activity_finished", "didi.intent.action.loginOut_success" -> stop()
        }
    }

    private fun stop() {
        if (!started) {
            return
        }
        started = false
        // The flag true may interrupt a poll that is already running.
        futureTask?.cancel(true)
        BroadcastUtils.unregister(this)
    }

    fun start() {
        if (started) {
            return
        }
        BroadcastUtils.register(this,
                "action_end_charge_success",
                "action_order_status_changed",
                "action_order_canceled_by_driver",
                "action_order_cancel_by_passenger",
                "action_order_serving_activity_finished",
                "didi.intent.action.loginOut_success")
        started = true
        // Its deadline is fixed when it is built, so the window counts from start; for example,
        // 180000 ms ends 180 s later.
        detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))
        // The first run comes after 3000 ms. A tick with no location is skipped, but the
        // stay-around deadline keeps running.
        futureTask = TaskExecutor.scheduleAtFixedRate({
            val driverLocation = CityLocation.get().driverLocation
            if (driverLocation != null) {
                ApiLogger.get().info(TAG, "目的地经纬度——lat：" + destLat + "  lng：" + destLng + " 司机经纬度——lat：" + driverLocation.lat + "  lng：" + driverLocation.lng);
                // The distance is truncated to a whole number before it is compared with the
                // integer thresholds.
                val distance = DistanceUtil.calculateDistance(destLat, destLng, driverLocation.lat, driverLocation.lng).toLong()
                for (detector in detectors) {
                    detector.detect(distance)
                }
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    private abstract class Detector {
        private var finishFlag = false
        /**
         * Once performDetect returns true, the flag stays set and later distances are ignored.
         */
        fun detect(distance: Long) {
            if (!finishFlag) {
                finishFlag = performDetect(distance)
            }
        }

        /**
         * 如果检测完成就返回true
         */
        protected abstract fun performDetect(distance: Long): Boolean
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            BroadcastUtils.send(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT) { intent ->
                intent.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
                intent
            }
        }
    }

    /**
     * 监测司机报到目的地之后，是否结费不够快而绕圈子
     */
    private class StayAroundDestDetector(private val detectDurationInMillis: Int,
                                         private val distanceThreshold: Int) : Detector() {
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis
        /**
         * Moving beyond the threshold ends this detector silently and leaves the report to
         * StayAwayFromDestDetector. With a threshold of 200 and a 180 s window, a distance of 150
         * at 190 s sends behavior 1, while 250 at any time only finishes.
         */
        override fun performDetect(distance: Long): Boolean {
            if (distance > distanceThreshold) {
                return true
            }
            if (SystemClock.elapsedRealtime() <= detectEndTimePoint) {
                return false
            }
            notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
            return true
        }
    }

    /**
     * 监测司机是否未结费就离开目的地
     */
    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {
        /**
         * With a threshold of 200, a distance of exactly 200 keeps watching, while 201 sends
         * behavior 2 once and finishes.
         */
        override fun performDetect(distance: Long): Boolean {
            if (distance <= distanceThreshold) {
                return false
            }
            notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
            return true
        }
    }

    companion object {
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"
        const val BEHAVIOR_NONE = 3

        /**
         * 已经抵达目的地后，在N秒（可动态配置）内没有结束计费就开始绕圈子的行为
         */
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1

        /**
         * 没有结束计费，司机就离开目的地的行为
         */
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        private const val DETECT_DURATION = 180
        private const val DISTANCE_THRESHOLD = 200
        private const val DISTANCE_DETECT_THRESHOLD = 200
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L
        /**
         * Holds order ids that already got a monitor; nothing here removes entries.
         */
        private val monitorOrderCache: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

        @JvmStatic
        fun newInstance(orderInfo: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!orderInfo.isValidOrder) {
                return null
            }
            // AB Test的总开关
            val experiment = ToggleService.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!experiment.isValid) {
                return null
            }
            // If the toggle has no params, the default of 200 applies.
            val distanceA = experiment.params?.get("distance_a", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            // 只针对中短距离的订单进行检测
            if (distance > distanceA) {
                return null
            }
            val distanceB = experiment.params?.get("distance_b", DISTANCE_DETECT_THRESHOLD) ?: DISTANCE_DETECT_THRESHOLD
            // stay_x is taken as seconds and converted to milliseconds when the monitor is built.
            val detectDuration = experiment.params?.get("stay_x", DETECT_DURATION) ?: DETECT_DURATION
            // 距离终点目的地不小于distance_b米时就不检测了，因为车还没到终点结什么费啊
            val driverLocation = CityLocation.get().driverLocation
            // With no known location this check is skipped, so a monitor can still be created.
            if (driverLocation != null) {
                val distanceToDest = DistanceUtil.calculateDistance(orderInfo.mToLat, orderInfo.mToLng, driverLocation.lat, driverLocation.lng).toLong()
                if (distanceToDest >= distanceB) {
                    return null
                }
            }
            ApiLogger.get().info(TAG, "开启监控")
            // A second request for the same order returns null even after every check above has
            // passed.
            if (monitorOrderCache.contains(orderInfo.mOrderId)) {
                return null
            }
            monitorOrderCache.add(orderInfo.mOrderId)
            // Longitude comes before latitude to match the constructor, and distanceB becomes the
            // threshold for both detectors.
            return EndChargeDelayBehaviorMonitor(orderInfo.mOrderId, orderInfo.mToLng, orderInfo.mToLat, distanceB, detectDuration * 1000)
        }

        private const val TAG = "EndChargeDelayBehaviorMonitor"
    }

}
