package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.bootstrap.Logger
import com.draberio.bundle.manager.bootstrap.getPollingInterval
import com.draberio.bundle.manager.repo.BundleRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps the installed bundles up to date with the bundle server.
 */
internal object Scheduler {

    private var job: Job? = null

    /**
     * Checks now, then again every polling interval, for as long as the process lives. One poller
     * at a time: scheduling again replaces the running one.
     */
    @Synchronized
    fun schedule() {
        job?.cancel()
        job = GlobalScope.launch {
            while (isActive) {
                checkUpdate()
                delay(getPollingInterval())
            }
        }
    }

    /**
     * One batch query with the installed bundles; every newer version the server names is
     * installed. A failed query is logged and left for the next round.
     */
    suspend fun checkUpdate() {
        try {
            val remote = BundleRepo().requestBatchBundle(BundleRegistry.metas())
            if (remote == null || remote.code != 0) {
                Logger.warn("checkUpdate, batch response code = ${remote?.code}")
                return
            }
            remote.data?.bundles?.forEach { info ->
                val installed = BundleRegistry.get(info.name)
                if (installed == null || BundleRegistry.isNewer(info.version, installed.version)) {
                    BundleInstaller.install(info)
                }
            }
        } catch (e: Exception) {
            Logger.warn("checkUpdate failed, ${e.message}")
        }
    }
}
