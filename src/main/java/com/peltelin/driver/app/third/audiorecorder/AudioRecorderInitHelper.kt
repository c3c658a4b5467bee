/*
 * init builds the business adapters and passes them, with a recording directory under filesDir, to
 * AudioRecorderManager. Login state flows from DriverInfo through PassportManager's listener set.
 * The serving order is pulled on demand. Events, logs, mic permission requests and upload params
 * are forwarded to the app's tracker, logger, permission launcher and session.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import android.app.Application
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.permission.model.launch
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 行程录音服务初始化：把司机登录、服务中订单、打点、日志与上传参数交给录音服务。
 */
object AudioRecorderInitHelper {

    /**
     * The tag on every line this helper logs; AudioRecordServingCacheManager uses it too.
     */
    const val TAG = "AudioRecorder"

    /**
     * Writes at info level through ApiLogger; the BizLogger below calls it with TAG.
     */
    fun log(tag: String, msg: String) {
        ApiLogger.getInstance().info(tag, msg)
    }

    /**
     * Registers the adapters and storage with AudioRecorderManager; recording itself starts later
     * through AudioRecordServingCacheManager.startRecord.
     */
    fun init(app: Application) {
        val bizManagers = AudioRecordBizManagers(
            passportManager = PassportManager,
            orderServingManager = OrderServingManager,
            eventTracker = object : AudioRecordBizManagers.BizEventTracker {
                override fun trackEvent(eventId: String, params: Map<String, Any?>) {
                    AnalyticsTracker.getInstance().trackEvent(eventId, params)
                }
            },
            logger = object : AudioRecordBizManagers.BizLogger {
                override fun log(msg: String) = log(TAG, msg)
            },
            bizViewService = ViewService,
            bizAudioUploader = object : AudioRecordBizManagers.BizAudioUploader {
                // Built on each call, so the current driver id and token are sent. A missing value
                // becomes an empty string, not null.
                override fun getUploadParams(): Map<String, String> = mapOf(
                    "driver_id" to DriverSession.getInstance().driverId.orEmpty(),
                    "token" to DriverSession.getInstance().token.orEmpty()
                )
            }
        )
        // Recordings go under the app-private directory filesDir/audio_record.
        AudioRecorderManager.getInstance().init(
            AudioRecordConfig(File(app.filesDir, "audio_record")),
            AudioRecordServiceConfig(app, true, null, bizManagers)
        )
    }

    /** Asks Android for the microphone on the given page, the way the permission checkers ask. */
    private object ViewService : AudioRecordBizManagers.BizViewService {
        override fun requestMicPermission(scene: Int, activity: FragmentActivity, callback: MicPermissionCheckCallback) {
            // The contract's result is a single Boolean: true calls onPermissionGranted and false
            // calls onPermissionDenied.
            launch(activity, ActivityResultContracts.RequestPermission(), Manifest.permission.RECORD_AUDIO) { granted ->
                if (granted) callback.onPermissionGranted() else callback.onPermissionDenied()
            }
        }
    }

    /**
     * Turns DriverInfo's login events into the recorder's listener interface.
     */
    private object PassportManager : BizPassportManager {
        /**
         * Copy-on-write set: adding a listener twice keeps one entry, and removing one during a
         * fan-out does not disturb the loop in progress.
         */
        private val listeners = CopyOnWriteArraySet<BizPassportManager.LoginStateChangedListener>()

        /**
         * Runs when the object is first used, so DriverInfo gets exactly one listener, which fans
         * each change out to every recorder listener then registered.
         */
        init {
            DriverInfo.getInstance().addLoginStateChangedListener { isLogin ->
                listeners.forEach { it.onLoginStateChanged(isLogin) }
            }
        }

        /**
         * Logged in means DriverInfo has a pid; a null pid means logged out.
         */
        override fun isLogin(): Boolean = DriverInfo.getInstance().pid != null

        override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
            listeners.add(listener)
        }

        override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
            listeners.remove(listener)
        }
    }

    /**
     * The serving order is read from ServingManager when asked; ServingManager reports no
     * changes, so the listeners are not kept.
     */
    private object OrderServingManager : BizOrderServingManager {

        override fun getServingOrder(): BizOrderServingManager.BizOrder? {
            // A missing current state and a finished state both mean there is no serving order.
            val state = ServingManager.getInstance().servingStatus.currentState ?: return null
            if (state.isFinished) return null
            return object : BizOrderServingManager.BizOrder {
                /**
                 * Copied from state.orderNo when the object is built, so it does not follow later
                 * state changes.
                 */
                override val orderId: String = state.orderNo
            }
        }

        override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {}

        override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {}

        override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {}

        override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {}
    }
}
