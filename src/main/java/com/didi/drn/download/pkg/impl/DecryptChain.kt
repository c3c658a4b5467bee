/*
 * Decrypts a downloaded bundle file with AES into a sibling file, then hands the request down the
 * chain. The decrypted name is stored on the request for later links, and that file is deleted
 * once the rest of the chain returns.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.CryptoUtils
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.deleteFile
import java.io.File

internal class DecryptChain: AbsDownloadChain(){
    override suspend fun chainRequest(chainRequest: ChainRequest): BundleDownloadResult {
        // The decrypted output sits beside the input; for example, "a.zip" becomes "aes_a.zip".
        val aesFile = File(chainRequest.bundleDir + "/" + chainRequest.fileName)
        val aesFileName = "aes_" + chainRequest.fileName
        //解密的文件存储到bundle的文件夹下面
        val filePath = chainRequest.bundleDir + "/" + aesFileName
        val decryptFile = File(filePath)
        val res = CryptoUtils.aesDecrypt(aesFile, decryptFile) //解密
        //下载日志
        DownloadLogger.log("aes解密 $res, url = ${chainRequest.bundleInfo.url}")
        if (res){
            // Later links locate the decrypted file through this field.
            chainRequest.aesFileName = aesFileName
            nextChain?.run {
               val r = chainRequest(chainRequest)
                // This runs only after the downstream links finish, so they can still read the
                // file.
                deleteFile(filePath)//清除解密输出的aes_文件
                return r
            }
        }
        return getChainResult {
                state = BundleDownloadState.DecryptFailed.state
                message = "解密失败， downloadURL=${chainRequest.bundleInfo.url}"
            }

    }
}
