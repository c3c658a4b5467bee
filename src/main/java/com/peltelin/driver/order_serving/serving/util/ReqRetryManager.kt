/*
 * Counts request retries against a maximum taken from a remote toggle. The constructor subscribes
 * to the named toggle, and each update sets the maximum to the configured key value, or to zero
 * when the toggle is off. Callers check needRetry, call retry after each attempt and call
 * retryFinish to reset the count.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleService

/**
 * 接口重试管理类
 *      负责对于接口重试的开关处理和次数的控制，
 *      将接口重试与接口的控制，按照不同的Apollo进行控制，支持单独控制
 */
class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {


    /** 最大重试次数 */
    @Volatile
    private var retryMaxCount = 0

    /** 当前重试次数 */
    @Volatile
    private var currentRetryCount = 0

    init {
        // Until the first toggle update arrives, retryMaxCount stays 0, so needRetry returns
        // false.
        ToggleService.getInstance().addListener(apolloName) { apolloToggle ->
            retryMaxCount = if (apolloToggle.allow()) {
                // Falls back to 5 when the key is absent.
                apolloToggle.getConfig().getInt(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
            } else {
                NO_RETRY_MAX_COUNT
            }
        }
    }

    /**
     * 请求重试
     */
    fun retry() {
        currentRetryCount++
    }

    /**
     * 判断是否还需要重试
     */
    fun needRetry(): Boolean {
        // With a maximum of 3, this returns false after three retry calls.
        return currentRetryCount < retryMaxCount
    }

    /**
     * 重置重试次数
     */
    fun retryFinish() {
        currentRetryCount = 0
    }

    companion object {

        /** 默认重试次数 */
        private const val DEFAULT_RETRY_MAX_COUNT = 5

        private const val NO_RETRY_MAX_COUNT = 0
    }
}
