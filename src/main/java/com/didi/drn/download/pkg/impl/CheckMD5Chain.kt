/*
 * Verifies a downloaded bundle file's MD5 against the package info and hands the request on only
 * when it matches.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.checkFileMD5

internal class CheckMD5Chain : AbsDownloadChain() {

    override suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult {
        // Checks the file named fileName inside bundleDir against the expected md5 from
        // packageInfo.
        val isCheckMD5Success = checkFileMD5(
            chainRequest.bundleDir, chainRequest.fileName, chainRequest.packageInfo.md5
        )
        DownloadLogger.log("isCheckMD5Success = $isCheckMD5Success, url = ${chainRequest.packageInfo.url}")
        if (isCheckMD5Success) {
            // On a match, the next step's result is returned as this step's result.
            nextChain?.let {
                return it.chainRequest(chainRequest)
            }
        }
        // Without a next chain, the result is reported as an MD5 check failure.
        return getChainResult {
            state = BundleDownloadState.MD5CheckFailed.state
            message = "MD5验证失败, url = ${chainRequest.packageInfo.url}"
        }
    }
}
