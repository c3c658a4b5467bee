package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Named
import com.didichuxing.foundation.rpc.annotation.Path

/** The vote detail of a reported road event; the params map is sent as the query. */
interface RpcServiceEventVote : RpcService {

    @Path("/event/vote/detail")
    fun fetchEventVoteDetail(
        @Named("") params: HashMap<String, Any>,
        callback: RpcService.Callback<EventVoteDetail>
    )
}
