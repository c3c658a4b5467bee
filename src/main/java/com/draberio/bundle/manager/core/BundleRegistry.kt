/*
 * A concurrent in-memory map from bundle name to the newest installed meta. register rebuilds it
 * from disk, and add keeps whichever version isNewer ranks higher. BundleInstaller and Scheduler
 * read it through get and metas to decide what to install, and isNewer is the single version rule
 * they share.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.utils.getBundleRootPath
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.RequestBundle
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The installed bundles: the newest version of each that has a meta.json under
 * `<root>/<name>/<version>/`.
 */
internal object BundleRegistry {

    /**
     * Holds one meta per bundle name.
     */
    private val installed = ConcurrentHashMap<String, DrnBundleMeta>()

    /**
     * Forgets what was known and scans the bundle root afresh.
     */
    suspend fun register() = withContext(Dispatchers.IO) {
        // Cleared first so bundles deleted from disk drop out; until the scan finishes, get can
        // return null for installed bundles.
        installed.clear()
        File(getBundleRootPath(DRNBundleManager.context)).listFiles()?.forEach { nameDir ->
            nameDir.listFiles()?.forEach { versionDir ->
                MetaParser.convertMetaJsonToBean("${versionDir.path}/meta.json")?.let { add(it) }
            }
        }
    }

    fun add(meta: DrnBundleMeta) {
        // On a tie the old meta stays. For example, with old 1.9.2 and new 1.10.0, the new one
        // wins; with both at 1.2.0, the old one stays.
        installed.merge(meta.name, meta) { old, new -> if (isNewer(new.version, old.version)) new else old }
    }

    fun get(name: String): DrnBundleMeta? = installed[name]

    fun metas(): List<DrnBundleMeta> = installed.values.toList()

    fun toRequestBundles(metas: List<DrnBundleMeta>): List<RequestBundle> = metas.map { RequestBundle(it.name, it.version) }

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" is newer than "1.9.2").
     */
    fun isNewer(version: String, than: String): Boolean {
        // A non-numeric part counts as 0, so "1.2.beta" reads as [1, 2, 0].
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            // A missing part counts as 0, so "1.2" and "1.2.0" are equal.
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        // Equal versions are not newer.
        return false
    }
}
