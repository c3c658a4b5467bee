package com.didi.sdk.business.core.home.util

/** Appends query parameters to a URL: "…?a=1" gives "…?a=1&fr=1", "…/x" gives "…/x?fr=1". */
class UrlBuilder(private var url: String) {

    fun addParam(key: String, value: String): UrlBuilder {
        url += (if (url.contains('?')) "&" else "?") + key + "=" + value
        return this
    }

    fun build(): String = url
}
