/*
 * Base for chain links: keeps one next link and builds results.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult

internal abstract class AbsDownloadChain : IBundleDownloadChain {

    var nextChain: IBundleDownloadChain? = null

    /**
     * Returns the given link, not this, so calls can be chained as a.setNext(b).setNext(c).
     */
    override fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain {
        this.nextChain = chain
        return chain
    }

    override fun getNext(): IBundleDownloadChain? = this.nextChain

    /**
     * The lambda fills a new result's fields, such as state and message.
     */
    fun getChainResult(result: BundleDownloadResult.() -> Unit): BundleDownloadResult {
        return BundleDownloadResult().apply {
            result(this)
        }
    }
}
