/*
 * Checks one named bundle against the repo and, when the response succeeds with data, passes its
 * name and version to the installer and logs the result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.bootstrap.Logger
import com.draberio.bundle.manager.repo.BundleRepo

object DRNUpdater {
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val remote = BundleRepo().requestSingleBundle(bundleName, "")
        // A null response or any nonzero code returns before anything is loaded.
        if (remote == null || remote.code != 0) {
            Logger.warn("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        remote.data?.let {
            BundleInstaller.load(it.name, it.version, false) { result ->
                Logger.info("bundle异步更新结果，$result")
            }
        }
    }
}
