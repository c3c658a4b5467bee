package com.didi.drn.core

/**
 * The bundles an engine loads and the business it is for. MULTI_MODULE (the default) loads the
 * business modules on top of the shared base bundle, so a warmed engine can be reused;
 * SINGLE_BUNDLE loads one self-contained bundle in a new engine.
 */
class DRNInstanceConfig private constructor(
    val bundleUrls: Array<String>,
    val bizType: String,
    val loadMode: DRNInstanceLoadMode
) {
    enum class DRNInstanceLoadMode {
        SINGLE_BUNDLE,
        MULTI_MODULE
    }

    class Builder {
        private var bundleUrls: Array<String> = arrayOf()
        private var bizType = ""
        private var loadMode = DRNInstanceLoadMode.MULTI_MODULE

        fun setBundleUrls(bundleUrls: Array<String>) = apply { this.bundleUrls = bundleUrls }

        fun setBizType(bizType: String) = apply { this.bizType = bizType }

        fun setLoadMode(loadMode: DRNInstanceLoadMode) = apply { this.loadMode = loadMode }

        fun build() = DRNInstanceConfig(bundleUrls, bizType, loadMode)
    }
}
