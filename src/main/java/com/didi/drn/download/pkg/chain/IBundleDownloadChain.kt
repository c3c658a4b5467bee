/*
 * Contract for one download step: it handles a request, may pass it to the next step, and returns
 * a result.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

internal interface IBundleDownloadChain {

    suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult

    fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain

    fun getNext(): IBundleDownloadChain?
}
