/*
 * Wraps a platform WebHistoryItem behind IWebHistoryItem, passing each getter straight to it;
 * getOriginEntity returns the wrapped item itself, and nullable results pass through unchanged.
 */
package com.didi.onehybrid.business.defaultimpl

import android.graphics.Bitmap
import android.webkit.WebHistoryItem
import com.didi.onehybrid.api.wrapper.IWebHistoryItem

internal class DefaultWebHistoryItem(private val delegate: WebHistoryItem) : IWebHistoryItem {
  override fun getOriginEntity(): Any? {
    return delegate
  }

  override fun getFavicon(): Bitmap? {
    return delegate.getFavicon()
  }

  override fun getOriginalUrl(): String? {
    return delegate.getOriginalUrl()
  }

  override fun getTitle(): String? {
    return delegate.getTitle()
  }

  override fun getUrl(): String? {
    return delegate.getUrl()
  }
}
