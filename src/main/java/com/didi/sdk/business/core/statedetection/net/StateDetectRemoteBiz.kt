/*
 * Sends driver state-detection requests to the backend: a status check, a heat-map recommendation,
 * a candidate order list and a driver-feature update. Each method reads the current latitude,
 * longitude and city id from CityLocation and a host from BusinessConfig, builds a Request2 and
 * passes it to NetClient. The status check and the feature update hand the caller's callback
 * straight to NetClient. The two fetchers turn NetClient's callback into a suspend call that
 * returns the parsed response when errno is 0 and throws otherwise. Every suspend method switches
 * to Dispatchers.IO, so callers may invoke it from the main thread.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityLocation
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.TicketManager
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TaskExecutor
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class StateDetectRemoteBiz {

    /**
     * Returns at once, because the request is built and sent on a TaskExecutor worker. Location
     * and assistant-window state are therefore read when the task runs, not when this is called.
     * The callback may be null and is forwarded unchanged.
     */
    fun doOrderListeningStateCheckRequest(callback: NetRequestCallback<BaseNetResponse>?) {
        TaskExecutor.execute {
            sendCheckDriverStatus(callback)
        }
    }

    private fun sendCheckDriverStatus(callback: NetRequestCallback<BaseNetResponse>?) {
        // message_notice_status is 1 when the assistant window is enabled and 0 otherwise. No
        // method is set here, unlike the order-list and feature requests, so NetClient's default
        // applies.
        val builder = Request2.Builder()
            .host(BusinessConfig.instance.host())
            .path("dCheckDriverStatus")
            .param("message_notice_status", if (AssistantWindowApi.instance.isEnabled()) 1 else 0)
            .param("lat", CityLocation.instance.lat())
            .param("lng", CityLocation.instance.lng())
            .param("city_id", CityLocation.instance.cityId())
        NetClient.instance.send(builder.build(), callback)
    }


    /**
     * Suspends until NetClient reports back, then returns the response only on success. A null
     * result, a nonzero errno or a transport error all surface as a thrown Exception whose message
     * is the server errmsg, or null when there is no result.
     */
    suspend fun requestHotMapRecommend(): StateDetectHotMapRecommendResponse {
        return withContext(Dispatchers.IO) {
            val request = Request2.Builder().path("dHeatMapRecommend")
                .param("detection_type", 1)
                .param("lat", CityLocation.instance.lat())
                .param("lng", CityLocation.instance.lng())
                .param("city_id", CityLocation.instance.cityId())
                .host(BusinessConfig.instance.host()).build()
            // The continuation may be resumed only once, so NetClient must invoke exactly one of
            // the two callbacks, and only once, per request.
            suspendCancellableCoroutine { cont ->
                NetClient.instance.send(
                    request,
                    object : NetRequestCallback<StateDetectHotMapRecommendResponse> {
                        override fun onReceiveResponse(
                            id: String?,
                            result: StateDetectHotMapRecommendResponse?
                        ) {
                            // errno 0 marks success. For example, errno 0 returns the result,
                            // while errno 1 throws with that response's errmsg.
                            if (result != null && result.errno == 0) {
                                cont.resume(result)
                            } else {
                                cont.resumeWithException(Exception(result?.errmsg))
                            }
                        }

                        override fun onReceiveError(
                            id: String?,
                            response: BaseNetResponse?
                        ) {
                            cont.resumeWithException(Exception(response?.errmsg))
                        }
                    })
            }
        }
    }

    /**
     * Posts to cyborgHost with fixed filter settings and a page size of 6. mic_status is 1 only if
     * microphone permission is granted at build time. session_id is the current epoch millisecond,
     * so calls made in different milliseconds send different ids.
     */
    suspend fun requestCyborgOrder(): StateDetectSelectorOrderListResponse {
        return withContext(Dispatchers.IO) {
            val request = Request2.Builder()
                .host(BusinessConfig.instance.cyborgHost())
                .path("dGetCyborgOrderList/index")
                .method(NetRequestType.POST)
                .param("detection_type", 1) // detection_type=1
                .param("order_type", 0) // order_type=0
                .param("scene_type", 1) // scene_type=1
                .param("filter_type", 2) // filter_type=2
                .param("mic_status", if (AudioRecorderManager.getInstance().isMicPermissionGranted()) 1 else 0)
                .param("loop_type", 1) // loop_type=1
                .param("city_id", CityLocation.instance.cityId()) //city_id
                .param("is_auto", 0) // is_auto=0
                .param("online_status", 1) // online_status=1
                .param("is_need_block", 1) // is_need_block=1
                .param("origin_id", 15) // origin_id=15
                .param("view_type", 1) // view_type=1
                .param("page_size", 6) // page_size=6
                .param("sort_type", 0) // sort_type=0
                .param("session_id", System.currentTimeMillis())
                .param("lat", CityLocation.instance.lat()) // lat
                .param("lng", CityLocation.instance.lng()) // lng
                .build()
            // The same single-resume bridge as the heat-map call, with the same rule that exactly
            // one callback fires once.
            suspendCancellableCoroutine { cont ->
                NetClient.instance.send(request,
                    object : NetRequestCallback<StateDetectSelectorOrderListResponse> {
                        override fun onReceiveResponse(
                            id: String?,
                            result: StateDetectSelectorOrderListResponse?
                        ) {
                            // The success rule matches the heat-map call: the result is returned
                            // only for a non-null body with errno 0.
                            if (result != null && result.errno == 0) {
                                cont.resume(result)
                            } else {
                                cont.resumeWithException(Exception(result?.errmsg))
                            }
                        }

                        override fun onReceiveError(
                            id: String?,
                            response: BaseNetResponse
                        ) {
                            cont.resumeWithException(Exception(response.errmsg))
                        }

                    })
            }
        }
    }

    /**接单特征检测**/
    suspend fun requestUpdateDriverFeature(
        updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>?
    ) {
        // Returns once the request has been handed to NetClient, not when the server answers. The
        // outcome reaches the caller only through the callback.
        withContext(Dispatchers.IO) {
            try {
                updateFeature?.get(0)?.value()
            } catch (e: Throwable) {
            }
            // Sent as a JSON POST to featureHost. update_features carries the whole list as one
            // Gson-serialized JSON string, and a null list is serialized as the text null. The
            // ticket, access key id and app version are read from their managers when the request
            // is built.
            val request = Request2.Builder()
                .host(BusinessConfig.instance.featureHost())
                .path("dUpdateDriverFeature/index")
                .method(NetRequestType.POST_JSON)
                .param("ticket", TicketManager.instance.ticket())
                .param("city_id", CityLocation.instance.cityId())
                .param("lat", CityLocation.instance.lat())
                .param("lng", CityLocation.instance.lng())
                .param("access_key_id", ConfigManager.instance.accessKeyId())
                .param("appversion", ConfigManager.instance.appVersion())
                .param("update_features", Gson().toJson(updateFeature))
                .build()
            // The callback may be null and is passed to NetClient without a check.
            NetClient.instance.send(request, callback)
        }
    }

}
