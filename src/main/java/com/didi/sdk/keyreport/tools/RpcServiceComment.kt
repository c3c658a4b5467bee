package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondelckxjaf
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2

/** The comments of a reported event and the comment settings; the params map is the query. */
interface RpcServiceComment : RpcService {

    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/comment/list")
    fun fetchCommentList(
        @tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") params: HashMap<String, Any>,
        callback: RpcService.Callback<ExpCommentResult>
    )

    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/comment/config")
    fun fetchCommentConfig(
        @tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") params: HashMap<String, Any>,
        callback: RpcService.Callback<ExpCommentConfig>
    )
}
