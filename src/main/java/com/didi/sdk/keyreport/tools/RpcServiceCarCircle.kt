package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.gson.tuufnehrrdondejsckhp
import com.didichuxing.foundation.net.rpc.http.tuufnehrrdondejpyrdv.tuufnehrrdondehanttqm
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondeoqdyeeyxb
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondelckxjaf
import com.didichuxing.foundation.rpc.annotation.tuufnehrrdondejpyrdv_2

/** Posting a comment and liking or unliking one; each request goes as a JSON body. */
interface RpcServiceCarCircle : RpcService {

    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/comment/post")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = tuufnehrrdondejsckhp::class)
    fun postExpComment(
        @tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") request: ExpPostCommentRequest,
        callback: RpcService.Callback<ExpPostCommentEntry>
    )

    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/great/add")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = tuufnehrrdondejsckhp::class)
    fun addExpGreat(
        @tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") request: ExpGreatRequest,
        callback: RpcService.Callback<ExpPostCommentEntry>
    )

    @tuufnehrrdondehanttqm
    @tuufnehrrdondelckxjaf(tuufnehrrdondejpyrdv = "/great/del")
    @tuufnehrrdondeoqdyeeyxb(tuufnehrrdondejpyrdv = tuufnehrrdondejsckhp::class)
    fun delExpGreat(
        @tuufnehrrdondejpyrdv_2(tuufnehrrdondejpyrdv = "") request: ExpGreatRequest,
        callback: RpcService.Callback<ExpPostCommentEntry>
    )
}
