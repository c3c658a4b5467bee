package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.deleteFile
import com.didi.drn.download.pkg.utils.unzipFile
import java.io.File

/**
 * Unpacks the zip (the decrypted copy when there is one) into the bundle's folder, then deletes
 * the fetched file; when unpacking fails, the bundle's folder goes.
 */
internal class UnzipChain : AbsDownloadChain() {

    override suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult {
        val zip = chainRequest.bundleDir + "/" + (chainRequest.aesFileName ?: chainRequest.fileName)
        val unzipped = File(zip).isFile && unzipFile(zip, chainRequest.bundleDir)
        deleteFile(chainRequest.bundleDir + "/" + chainRequest.fileName)
        if (unzipped) {
            nextChain?.let { return it.chainRequest(chainRequest) }
            return getChainResult { message = chainRequest.bundleDir }
        }
        // A half-written bundle would be taken as installed by the registry's rescan.
        File(chainRequest.bundleDir).deleteRecursively()
        return getChainResult {
            state = BundleDownloadState.UnzipFailed.state
            message = "unzip failed, url = ${chainRequest.url}"
        }
    }
}
