package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.getFileExtensionFromUrl

/**
 * Decides from the fetched url what follows: a zip goes on to be unpacked; any other file is the
 * bundle itself, already in place.
 */
internal class UrlFetchChain : AbsDownloadChain() {

    override suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult {
        if (getFileExtensionFromUrl(chainRequest.fileName) == "zip") {
            nextChain?.let { return it.chainRequest(chainRequest) }
        }
        return getChainResult { message = chainRequest.bundleDir }
    }
}
