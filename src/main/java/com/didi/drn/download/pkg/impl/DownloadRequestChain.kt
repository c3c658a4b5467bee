/*
 * Downloads a bundle into its own folder and passes the request on; a failed download ends the
 * chain with DownloadFailed and leaves behind the folder that mkdirs made.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.FileDownloader
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.getBundleDir
import java.io.File

/**
 * First link of a download: fetches the model's url into the bundle's own folder,
 * `<root>/<name>/<version>/<last url segment>`.
 */
internal class DownloadRequestChain : AbsDownloadChain() {

    override suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult {
        val model = chainRequest.downloadModel
        // Copied so that later links can name the source in their messages.
        chainRequest.url = model.url
        chainRequest.bundleDir = getBundleDir(chainRequest.context, model.name, model.version)
        chainRequest.fileName = model.url.substringBefore('?').substringAfterLast('/')
        File(chainRequest.bundleDir).mkdirs()
        if (FileDownloader.downloadFile(model.url, chainRequest.bundleDir, chainRequest.fileName)) {
            // With no next link, the result keeps the Success state and carries the folder as its
            // message.
            nextChain?.let { return it.chainRequest(chainRequest) }
            return getChainResult { message = chainRequest.bundleDir }
        }
        return getChainResult {
            state = BundleDownloadState.DownloadFailed.state
            message = "download failed, url = ${model.url}"
        }
    }
}
