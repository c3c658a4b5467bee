package com.draberio.bundle.manager.core

import com.didi.drn.util.Const
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * Hands out an installed bundle's resolved meta; a bundle not installed yet is fetched first.
 */
internal class BundleLoader {

    fun load(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        val meta = BundleRegistry.get(bundleName)
        if (meta == null) {
            BundleInstaller.load(bundleName, "", false, callback)
        } else {
            BundleInstaller.deliver(meta.name, meta.version, callback)
        }
    }

    fun loadBase(callback: (DRNBundleResult) -> Unit) {
        load(Const.CONST_BASE_BUNDLE_NAME, callback)
    }
}
