/*
 * Bundles what the recorder service needs from the host app: a context, whether permission is
 * required, the current page, and optional host managers. Every manager in AudioRecordBizManagers
 * defaults to null, so a host may pass only those it has, and users must handle the rest being
 * absent. The managers cover login state, online state, serving orders, TTS playback, event
 * tracking, logging, permission UI and upload parameters. Four of them come with register and
 * unregister pairs for change listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * 录音服务配置：上下文、是否需要权限、当前页面与业务方外观管理器。
 */
data class AudioRecordServiceConfig(
    val context: Context,
    val isPermissionRequired: Boolean,
    val activity: FragmentActivity?,
    val bizManagers: AudioRecordBizManagers?
) {

    data class AudioRecordBizManagers(
        val passportManager: BizPassportManager? = null,
        val onlineStateManager: BizOnlineStateManager? = null,
        val orderServingManager: BizOrderServingManager? = null,
        val ttsService: TtsService? = null,
        val eventTracker: BizEventTracker? = null,
        val logger: BizLogger? = null,
        val bizViewService: BizViewService? = null,
        val bizAudioUploader: BizAudioUploader? = null
    ) {

        interface BizPassportManager {
            fun isLogin(): Boolean
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)
            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            /**
             * Handed the new login state on each change.
             */
            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)
            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            /** 当前服务中的订单，不在服务中为 null。 */
            fun getServingOrder(): BizOrder?
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)
            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                // The order may be null at travel end, unlike onOrderOrStateChanged, whose order
                // parameter is non-null.
                fun onTravelEnd(order: BizOrder?)
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            interface BizOrder {
                /**
                 * Non-null, so the serving order id that ListenerAutoRegister logs is null only
                 * when getServingOrder returns null.
                 */
                val orderId: String
            }
        }

        interface TtsService {
            fun registerTtsListener(listener: TtsListener)
            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                // ttsData may be null, and len is passed apart from the array.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }

        interface BizEventTracker {
            /**
             * Parameter values may be null.
             */
            fun trackEvent(eventId: String, params: Map<String, Any?>)
        }

        interface BizLogger {
            fun log(msg: String)
        }

        interface BizViewService {
            /** 向用户申请麦克风权限，结果经 callback 返回。 */
            fun requestMicPermission(@SceneType scene: Int, activity: FragmentActivity, callback: MicPermissionCheckCallback)
        }

        interface BizAudioUploader {
            /** 随每个切片上传的业务参数。 */
            fun getUploadParams(): Map<String, String>
        }
    }
}
