package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondelckxjaf
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2

/** The vote detail of a reported road event; the params map is sent as the query. */
interface RpcServiceEventVote : RpcService {

    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/event/vote/detail")
    fun fetchEventVoteDetail(
        @tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") params: HashMap<String, Any>,
        callback: RpcService.Callback<EventVoteDetail>
    )
}
