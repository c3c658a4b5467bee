package com.didi.drn.download.pkg.model

import android.content.Context

/**
 * What a download chain works on, handed from link to link. The links read the bundle being
 * fetched as downloadModel, packageInfo or bundleInfo: the same model. The first link sets
 * bundleDir (the bundle's own folder) and fileName (the fetched file inside it).
 */
class ChainRequest {
    lateinit var context: Context
    var downloadModel: DownloadModel = DownloadModel()
    var isAssetBundle: Boolean = false
    var url: String = ""
    var bundleDir: String = ""
    var fileName: String = ""
    var aesFileName: String? = null

    val packageInfo: DownloadModel get() = downloadModel
    val bundleInfo: DownloadModel get() = downloadModel
}
