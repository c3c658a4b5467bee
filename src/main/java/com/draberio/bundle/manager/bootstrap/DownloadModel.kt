package com.draberio.bundle.manager.bootstrap

import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * Each call builds a new DownloadModel and copies six fields into it; the BundleInfo itself is
 * left unchanged.
 */
fun BundleInfo.transToDownloadModel() : DownloadModel {
    val model = DownloadModel()
    model.name = this.name
    model.version = this.version
    model.url = this.url
    model.md5 = this.md5
    model.size = this.size
    model.versionCode = this.versionCode
    return model
}

/**
 * Builds a result with the given block and passes it to this callback.
 */
inline fun ((DRNBundleResult) -> Unit).result(crossinline result : DRNBundleResult.() -> Unit) {
    val r = DRNBundleResult()
    // The block fills in the result before the callback gets it.
    result.invoke(r)
    invoke(r)
}
