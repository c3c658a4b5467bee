/*
 * Reads a bundle's meta.json from the DRN bundles directory and turns its relative paths into full
 * paths of the form <bundles dir>/<name>/<version>/<path>. getBundleListResult parses the main
 * meta, resolves each sub-module through that module's own meta.json, then prefixes the main files
 * and resources. Only a missing or unparseable main meta gives null.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.logging.Logger
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.google.gson.Gson
import java.io.File

object MetaParser {

    /**
     * Returns the freshly parsed object after changing its paths in place. With bundles dir D,
     * name "home" and version "1.0", it reads D/home/1.0/meta.json, and a file entry "index.js"
     * becomes D/home/1.0/index.js.
     */
    fun getBundleListResult(bundleName: String, bundleVersion: String): DrnBundleMeta? {
        // 获取 DRN 包的路径
        val metaBundlePath = BundleDownloadManager.getDRNBundlesPath(DRNBundleManager.context)

        // 主 DRN 包的 meta.json 路径
        val metaFilePath = "$metaBundlePath/$bundleName/$bundleVersion/meta.json"

        // 解析 meta.json 文件
        val mainMeta = convertMetaJsonToBean(metaFilePath)
        if (mainMeta == null) {
            Logger.logError("mainMeta == null, metaFilePath = $metaFilePath")
            return null
        }

        // 遍历子模块
        mainMeta.subModules.forEach { subModule ->
            val subMetaFilePath = "$metaBundlePath/${subModule.name}/${subModule.version}/meta.json"
            val subBundleMeta = convertMetaJsonToBean(subMetaFilePath)

            if (subBundleMeta != null) {
                // 根据子模块的路径找到对应的 FileEntry
                val fileEntry = subBundleMeta.files.find { it.name == subModule.path }

                // 判断对应文件的路径是否为空
                if (fileEntry?.path.isNullOrEmpty()) {
                    Logger.logError("${subBundleMeta.name}, subModule?.path.isNullOrEmpty()")
                } else {
                    subModule.path = "$metaBundlePath/${subBundleMeta.name}/${subBundleMeta.version}/${fileEntry?.path}"
                }
            } else {
                Logger.logError("subMeta == null, subMetaFilePath = $subMetaFilePath")
            }
        }

        // 更新主模块的文件路径
        mainMeta.files.forEach { fileEntry ->
            fileEntry.path = "$metaBundlePath/${mainMeta.name}/${mainMeta.version}/${fileEntry.path}"
        }

        // 更新主模块的资源路径
        mainMeta.resources.forEach { resourceItem ->
            resourceItem.path = "$metaBundlePath/${mainMeta.name}/${mainMeta.version}/${resourceItem.path}"
        }

        return mainMeta
    }

    /**
     * Returns null when the path is not an existing regular file or when Gson throws. Only parsing
     * sits inside the try, so a read failure reaches the caller.
     */
    fun convertMetaJsonToBean(filePath: String): DrnBundleMeta? {
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            val json = file.readText()
            try {
                return Gson().fromJson(json, DrnBundleMeta::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.logError("convertMetaJsonToBean, filePath, e = ${e.message}")
            }
        }
        return null
    }
}
