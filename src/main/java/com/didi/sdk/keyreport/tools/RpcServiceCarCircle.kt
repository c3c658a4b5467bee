/*
 * Each call becomes a POST to its path on the base URL the service proxy was built with. The
 * request object goes through GsonSerializer, and the reply comes back only through the callback
 * as an ExpPostCommentEntry.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.gson.GsonSerializer
import com.didichuxing.foundation.net.rpc.http.Post
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.annotation.Named
import com.didichuxing.foundation.rpc.annotation.Path
import com.didichuxing.foundation.rpc.annotation.Serializer

/** Posting a comment and liking or unliking one; each request goes as a JSON body. */
interface RpcServiceCarCircle : RpcService {

    /**
     * Returns nothing itself; the posted comment's result or the failure arrives on callback.
     */
    @Post
    @Path("/comment/post")
    @Serializer(GsonSerializer::class)
    fun postExpComment(
        @Named("") request: ExpPostCommentRequest,
        callback: RpcService.Callback<ExpPostCommentEntry>
    )

    /**
     * Adding and removing a like send the same ExpGreatRequest. Only the path, /great/add versus
     * /great/del, tells the server which one is meant.
     */
    @Post
    @Path("/great/add")
    @Serializer(GsonSerializer::class)
    fun addExpGreat(
        @Named("") request: ExpGreatRequest,
        callback: RpcService.Callback<ExpPostCommentEntry>
    )

    @Post
    @Path("/great/del")
    @Serializer(GsonSerializer::class)
    fun delExpGreat(
        @Named("") request: ExpGreatRequest,
        callback: RpcService.Callback<ExpPostCommentEntry>
    )
}
