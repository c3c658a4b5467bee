/*
 * Installs a bundle from the app's assets. It copies the asset named by url into
 * <root>/<name>/<version>, then hands the same request to the next link, or reports success with
 * the folder as message when it is the last link. An IOException while copying ends the chain with
 * AssetCopyFailed.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.getBundleDir
import java.io.File
import java.io.IOException

/**
 * First link of an asset install: copies the asset at url into the bundle's own folder.
 */
internal class AssetBundleChain : AbsDownloadChain() {

    override suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult {
        val model = chainRequest.downloadModel
        chainRequest.bundleDir = getBundleDir(chainRequest.context, model.name, model.version)
        // Keeps only the last path segment, so "bundles/home.zip" is saved as "home.zip"; url
        // itself stays the asset path opened below.
        chainRequest.fileName = chainRequest.url.substringAfterLast('/')
        val copied = try {
            File(chainRequest.bundleDir).mkdirs()
            chainRequest.context.assets.open(chainRequest.url).use { input ->
                File(chainRequest.bundleDir, chainRequest.fileName).outputStream().use { input.copyTo(it) }
            }
            true
        } catch (e: IOException) {
            DownloadLogger.logError("asset copy, ${e.message}")
            false
        }
        if (copied) {
            nextChain?.let { return it.chainRequest(chainRequest) }
            return getChainResult { message = chainRequest.bundleDir }
        }
        return getChainResult {
            state = BundleDownloadState.AssetCopyFailed.state
            message = "asset copy failed, asset = ${chainRequest.url}"
        }
    }
}
