/*
 * Holds the fixed strings for building and reading drn router links: the scheme, host, query
 * parameter names, page and dev paths, and keys for container delegate and instance settings.
 */
package com.didi.drn.router.adapter

object DrnConstants {
    const val DRN_SCHEME: String = "drn"
    const val ROUTER_HOST: String = "router"
    const val URL_PARAM: String = "drnUrl"
    const val PAGE_PARAM: String = "drnPage"
    const val URLS_PARAM: String = "drnURLs"
    const val DELEGATE_PARAM: String = "drnDelegate"
    const val BUNDLE_PARAM: String = "drnBundle"
    const val PAGE_PATH: String = "/page"
    const val DEV_PATH: String = "dev"
    const val IS_NEW_BUNDLE_MANAGER_PARAM: String = "isNewBundleManager"
    const val CONTAINER_DELEGATE_PARAM: String = "DRN_CONTAINER_DELEGATE"
    const val INSTANCE_CONFIG: String = "DRN_INSTANCE_CONFIG"
    /**
     * Fully qualified activity class name, kept as a plain string.
     */
    const val DRN_ACTIVITY_CLASS = "com.didi.drn.container.DRNActivity"
}
