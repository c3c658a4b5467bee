/*
 * Holds the string constants used for DRN router URIs, page and bundle timing milestones, and
 * tracking events. Router pieces cover the scheme, host and page paths. Milestone keys follow a
 * page from open through engine acquisition, base and biz bundle loading, render and FCP. Tracking
 * event ids carry a drn_ prefix and are paired with display names written in Chinese.
 */
package com.didi.drn.util

object Const {

    /**
     * Router URIs use scheme drn and host router, with /page and /page/fragment as paths.
     */
    const val SCHEME_DRN_HOST = "router"
    const val SCHEME_DRN = "drn"
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"
    const val OPEN_PAGE_START = "openPageStart"
    /**
     * Each stage gets a start key and an end key: engine, base bundle load, biz bundle request,
     * biz bundle load and render.
     */
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"
    const val FCP = "FCP"

    /**
     * Holds the same text as FCP.
     */
    const val PAGE_FCP_NAME = "FCP"
    const val PAGE_VIEW = "pageView"
    const val PAGE_QUIT = "drn_page_quit"

    const val PAGE_VIEW_NAME = "页面访问"
    const val PAGE_QUIT_NAME = "页面退出"
    const val PAGE_FCP = "page_fcp"

    const val TRACK_END = "end"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    /**
     * Each drn_ event id pairs with one of the *_NAME display strings above.
     */
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val CONST_IS_FATAL = "isFatal"
    /**
     * The base bundle appears under an underscore prefix and a hyphenated name.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"
    const val CONST_BASE_BUNDLE_NAME = "drn-base"

    const val SCHEME_DRN_PATH = "/page"

}
