/*
 * Supplies the comment repository by creating an RPC comment service for the given context and
 * wrapping it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

internal class CommentServiceLocator: UserExpCommentServiceLocator() {

    override fun getCommentRepository(context: Context): UserExpCommentRepository {
        // Each call builds a new service and repository; nothing is cached.
        val rpcService =  NetworkParameter.createService(context, RpcServiceComment::class.java,"https://eco-map.example/")
        return UserExpCommentRepository(rpcService)
    }
}
