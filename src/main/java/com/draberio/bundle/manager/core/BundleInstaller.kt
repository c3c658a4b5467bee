/*
 * Installs bundles and registers them in BundleRegistry. The asset pass runs each newer zip
 * through the DRN asset handler one at a time. load first looks for an unpacked meta.json, then
 * asks the server for one bundle, downloads it and delivers it. Every install, asset or server,
 * goes through register, which logs the outcome and adds the parsed meta only on success. Results
 * reach the caller solely through the callback, on a background thread.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.getBundleDir
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.bootstrap.Logger
import com.draberio.bundle.manager.bootstrap.result
import com.draberio.bundle.manager.bootstrap.transToDownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Puts bundles in place: those shipped in the app's assets, and those the bundle server names.
 */
internal class BundleInstaller {

    /**
     * Installs every `assets/DRNBundles/<name>/<version>.zip` newer than what is installed.
     */
    suspend fun install() {
        val context = DRNBundleManager.context
        context.assets.list(ASSET_DIR)?.forEach { name ->
            context.assets.list("$ASSET_DIR/$name")?.filter { it.endsWith(".zip") }?.forEach { zip ->
                val version = zip.removeSuffix(".zip")
                val installed = BundleRegistry.get(name)
                // Installs only when nothing is registered or the asset is strictly newer. An
                // asset at 1.9.0 over an installed 1.10.0 is skipped because isNewer compares
                // numerically, and equal versions are skipped too.
                if (installed == null || BundleRegistry.isNewer(version, installed.version)) {
                    // await suspends until this zip is handled, so zips install in order, one by
                    // one.
                    val r = BundleDownloadManager.handleAssetBundle(context, AssetBundleModel(name, version, "$ASSET_DIR/$name/$zip")).await()
                    register(name, version, r)
                }
            }
        }
    }

    companion object {
        private const val ASSET_DIR = "DRNBundles"

        /**
         * Delivers the bundle name@version, first fetching it from the bundle server when it is not
         * installed (or always, with force). An empty version means the newest the server has.
         */
        fun load(name: String, version: String, force: Boolean, callback: (DRNBundleResult) -> Unit) {
            // Runs on the IO dispatcher, so the callback is invoked on a background thread, not
            // the caller's.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A bundle counts as unpacked when its directory holds a meta.json file; force
                    // skips this check and always goes to the server.
                    if (!force && File(getBundleDir(DRNBundleManager.context, name, version), "meta.json").isFile) {
                        deliver(name, version, callback)
                        return@launch
                    }
                    // A null response, a non-zero code or missing data all end up as null here and
                    // are reported as code -1.
                    val info = BundleRepo().requestSingleBundle(name, version)?.takeIf { it.code == 0 }?.data
                    if (info == null) {
                        callback.result { code = -1; message = "no bundle $name@$version on the server" }
                        return@launch
                    }
                    // info carries the server's version, which can differ from the requested one
                    // when version is empty, so deliver uses info's name and version.
                    val r = install(info)
                    if (r.state == BundleDownloadState.Success.state) {
                        deliver(info.name, info.version, callback)
                    } else {
                        // A failed install passes its download state through as the result code.
                        callback.result { code = r.state; message = r.message }
                    }
                } catch (e: Exception) {
                    // An exception from the query, the install or the delivery is reported as code
                    // -1 with its message.
                    callback.result { code = -1; message = "load $name failed, ${e.message}" }
                }
            }
        }

        /**
         * Downloads, checks and unpacks one server bundle, then registers it.
         */
        suspend fun install(info: BundleInfo): BundleDownloadResult {
            // await suspends until the download, check and unpack chain ends; the result is
            // registered before being returned.
            val r = BundleDownloadManager.download(DRNBundleManager.context, info.transToDownloadModel()).await()
            register(info.name, info.version, r)
            return r
        }

        private fun register(name: String, version: String, r: BundleDownloadResult) {
            Logger.info("install $name@$version, state = ${r.state}, ${r.message}")
            if (r.state == BundleDownloadState.Success.state) {
                // Parses "<bundleDir>/meta.json"; a null parse leaves the registry unchanged.
                MetaParser.convertMetaJsonToBean(getBundleDir(DRNBundleManager.context, name, version) + "/meta.json")
                    ?.let { BundleRegistry.add(it) }
            }
        }

        /**
         * Hands the callback the bundle's meta with absolute paths, or an error when it has none.
         */
        fun deliver(name: String, version: String, callback: (DRNBundleResult) -> Unit) {
            val meta = MetaParser.getBundleListResult(name, version)
            // Code and message are set only when meta is missing.
            callback.result {
                this.meta = meta
                if (meta == null) {
                    code = -1
                    message = "no meta.json for $name@$version"
                }
            }
        }
    }
}
