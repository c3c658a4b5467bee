/*
 * Posts dInvitePassenger to the SFC host with the common params, the order id and the travel id.
 * The outcome goes to the caller's listener and to every registered listener. On success the
 * travel's pre-travel detail page then opens with the jump URL. Registration and removal can
 * happen at any time, including during a dispatch.
 */
package com.didi.sdk.business.core.sfc.api.invite

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.sfc.api.model.InviteParam
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request2
import com.didi.sdk.tools.utils.ktx.appContext
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Sends the invite to the SFC host; on success every listener hears onInviteFinish and the
 * travel's detail page opens, on failure they hear onInviteError.
 */
object SFCOrderInviteManager : OrderInviteManager {
    /**
     * A copy-on-write set: a listener added twice is held once, and listeners may unregister while
     * a dispatch is iterating.
     */
    private val listeners = CopyOnWriteArraySet<InviteResultListener>()

    /**
     * A null param still sends the request, with a null oid and a null travel id.
     */
    override fun inviteAndJumpTravelDetail(param: InviteParam?, listener: InviteResultListener?) {
        val request = Request2.Builder()
            .operation("dInvitePassenger")
            .host(BusinessConfig.getInstance().sfcHost)
            .params(BusinessConfig.getInstance().commonParams)
            .param("oid", param?.oid)
            .param("travel_id", param?.travelId)
            .build()
        NetClient.getInstance().execute(request, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                // The caller's listener hears first, then the registered ones.
                listener?.onInviteFinish()
                listeners.forEach { it.onInviteFinish() }
                // Opened from the application context; a missing travel id is passed as the empty
                // string.
                SFCTravelBeforeDetailActivity.launcher.launch(appContext, param?.travelId ?: "", null, param?.jumpUrl)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                // On error no page opens; both kinds of listener only hear onInviteError.
                listener?.onInviteError()
                listeners.forEach { it.onInviteError() }
            }
        })
    }

    override fun registerInviteResultListener(listener: InviteResultListener) {
        listeners.add(listener)
    }

    override fun unregisterInviteResultListener(listener: InviteResultListener) {
        listeners.remove(listener)
    }
}
