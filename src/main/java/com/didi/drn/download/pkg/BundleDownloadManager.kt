/*
 * Runs ordered step chains on the IO dispatcher and returns their outcome as a Deferred
 * BundleDownloadResult, either for a bundle to download or for one packaged as an asset. Each
 * entry point builds a new DownloadChainBuilder, adds its steps, builds the chain and passes it a
 * new ChainRequest holding the context and a model. Whatever chainRequest returns becomes the
 * value of the Deferred, so callers must await it. Work is launched in GlobalScope, so cancelling
 * a caller's scope does not stop a download already started.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.chain.DownloadChainBuilder
import com.didi.drn.download.pkg.impl.AssetBundleChain
import com.didi.drn.download.pkg.impl.CheckMD5Chain
import com.didi.drn.download.pkg.impl.DecryptChain
import com.didi.drn.download.pkg.impl.DownloadRequestChain
import com.didi.drn.download.pkg.impl.UnzipChain
import com.didi.drn.download.pkg.impl.UrlFetchChain
import com.didi.drn.download.pkg.utils.CryptoUtils
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.didi.drn.download.pkg.utils.getBundleRootPath
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {

    /**
     * The decrypt step is chosen when this method is called, so a key set later only affects
     * downloads started after that.
     */
    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> {
        return GlobalScope.async(Dispatchers.IO + exceptionHandler) {
            // Steps are registered in this order: request, MD5 check, URL fetch, decrypt (only
            // while a bundle key is set), then unzip.
            DownloadChainBuilder()
                    .addChain(DownloadRequestChain())
                    .addChain(CheckMD5Chain())
                    .addChain(UrlFetchChain())
                    .apply { if (CryptoUtils.hasKey()) addChain(DecryptChain()) }
                    .addChain(UnzipChain())
                    .build()
                    .chainRequest(ChainRequest().apply {
                        this.context = context
                        this.downloadModel = downloadModel
                    })
        }
    }

    /**
     * Delegates to getBundleRootPath without running any chain.
     */
    fun getDRNBundlesPath(context: Context): String = getBundleRootPath(context)

    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> {
        return GlobalScope.async(Dispatchers.IO + exceptionHandler) {
            // The asset path runs only two steps, so the download-path steps such as the MD5 check
            // and decrypt are never added here.
            DownloadChainBuilder()
                .addChain(AssetBundleChain())
                .addChain(UnzipChain())
                .build()
                .chainRequest(ChainRequest().apply {
                    this.context = context
                    // Sets the asset flag and the url on the request itself, not on the model.
                    this.isAssetBundle = true
                    this.url = assetBundleModel.url
                    // Copies only name and version from the asset model, so every other
                    // DownloadModel field keeps its default value.
                    this.downloadModel = DownloadModel().apply {
                        this.name = assetBundleModel.name
                        this.version = assetBundleModel.version
                    }
                })
        }
    }
}
