package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Named
import com.didichuxing.foundation.rpc.annotation.Path

/** The comments of a reported event and the comment settings; the params map is the query. */
interface RpcServiceComment : RpcService {

    @Path("/comment/list")
    fun fetchCommentList(
        @Named("") params: HashMap<String, Any>,
        callback: RpcService.Callback<ExpCommentResult>
    )

    @Path("/comment/config")
    fun fetchCommentConfig(
        @Named("") params: HashMap<String, Any>,
        callback: RpcService.Callback<ExpCommentConfig>
    )
}
