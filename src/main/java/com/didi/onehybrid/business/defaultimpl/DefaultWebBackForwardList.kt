/*
 * Wraps a platform WebBackForwardList behind IWebBackForwardList, forwarding index and size
 * queries and wrapping each returned WebHistoryItem in a DefaultWebHistoryItem.
 */
package com.didi.onehybrid.business.defaultimpl

import android.webkit.WebBackForwardList
import com.didi.onehybrid.api.wrapper.IWebBackForwardList
import com.didi.onehybrid.api.wrapper.IWebHistoryItem

internal class DefaultWebBackForwardList(private val delegate: WebBackForwardList) :
  IWebBackForwardList {
  /**
   * Gives callers the underlying platform list when they need the raw object.
   */
  override fun getOriginEntity(): Any? {
    return delegate
  }

  override fun getCurrentIndex(): Int {
    return delegate.getCurrentIndex()
  }

  override fun getCurrentItem(): IWebHistoryItem? {
    val currentItem = delegate.getCurrentItem()
    // A null platform item stays null, and each call builds a new wrapper.
    return if (currentItem != null) DefaultWebHistoryItem(currentItem) else null
  }

  override fun getItemAtIndex(index: Int): IWebHistoryItem? {
    val itemAtIndex = delegate.getItemAtIndex(index)
    return if (itemAtIndex != null) DefaultWebHistoryItem(itemAtIndex) else null
  }

  override fun getSize(): Int {
    return delegate.size
  }
}
