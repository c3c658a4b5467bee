/*
 * Links chain steps in the order they are added and returns the head as the chain's entry point.
 */
package com.didi.drn.download.pkg.chain

internal class DownloadChainBuilder {

    private var firstChain: IBundleDownloadChain? = null

    fun addChain(chain: IBundleDownloadChain): DownloadChainBuilder {
        var tail = firstChain
        if (tail == null) {
            firstChain = chain
        } else {
            // Walks to the last link, so each add costs one step per existing link.
            while (tail?.getNext() != null) {
                tail = tail.getNext()
            }
            tail?.setNext(chain)
        }
        return this
    }

    fun build(): IBundleDownloadChain {
        return firstChain ?: throw IllegalStateException("没有下载链.")
    }
}
