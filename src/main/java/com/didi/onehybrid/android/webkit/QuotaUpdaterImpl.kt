/*
 * Wraps the platform storage quota updater behind IQuotaUpdater. It forwards new quotas and
 * returns the wrapped object, and a null origin ignores updates.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.WebStorage
import com.didi.onehybrid.api.wrapper.IQuotaUpdater

/**
 * [WebStorage.QuotaUpdater]兼容
 */
class QuotaUpdaterImpl(val origin: WebStorage.QuotaUpdater?) : IQuotaUpdater {
    override fun updateQuota(newQuota: Long) {
        origin?.updateQuota(newQuota)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
