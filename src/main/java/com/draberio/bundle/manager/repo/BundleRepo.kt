/*
 * Sends bundle lookup requests to a remote bundle service through a shared Retrofit service and
 * returns its response. Each public call reads DRNBundleManager.commonParams once, copies those
 * fields into a newly built request, and sets the platform to "android". The two calls differ only
 * in asking for one named bundle or for a list converted by BundleRegistry.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest
import com.draberio.bundle.manager.core.BundleRegistry

internal class BundleRepo {

    //region Private Methods
    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit) =
        RetrofitClient.bundleService.fetchBundles(BundleRequest().apply(bundleRequest))

    /**
     * Like requestFetch, this builds a new request object on each call and applies the caller's
     * lambda to it, so no request state is kept between calls.
     */
    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit) =
        RetrofitClient.bundleService.fetchSingleBundle(SingleBundleRequest().apply(singleBundleRequest))
    //endregion

    //region API Calls

    suspend fun requestSingleBundle(
        bundleName: String,
        bundleVersion: String
    ): DRNResponse<SingleBundle>? {
        // Read once into a local so every copied field comes from the same object.
        val commonParams = DRNBundleManager.commonParams
        return requestSingle {
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion
            this.appKey = commonParams.appKey
            this.appVersion = commonParams.appVersion
            this.deviceId = commonParams.deviceId
            this.sdkVersionCode = commonParams.sdkVersionCode
            this.userId = commonParams.userId
            this.platform = "android"
            this.buildNumber = commonParams.buildNumber
        }
    }

    /**
     * The common fields match requestSingleBundle; only the bundles field is added, built from the
     * given metadata list.
     */
    suspend fun requestBatchBundle(data: List<DrnBundleMeta>): DRNResponse<BatchBundle>? {
        val commonParams = DRNBundleManager.commonParams
        return requestFetch {
            this.appKey = commonParams.appKey
            this.appVersion = commonParams.appVersion
            this.deviceId = commonParams.deviceId
            this.sdkVersionCode = commonParams.sdkVersionCode
            this.userId = commonParams.userId
            this.platform = "android"
            this.buildNumber = commonParams.buildNumber
            this.bundles = BundleRegistry.toRequestBundles(data)
        }
    }
    //endregion
}
