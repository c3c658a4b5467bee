/*
 * Singleton AppRuntimeInfoDelegate with no members of its own, reached through INSTANCE, which is
 * static from Java.
 */
package com.didi.onehybrid.business.defaultimpl

import com.didi.onehybrid.api.delegate.AppRuntimeInfoDelegate

class DefaultAppRuntimeInfoDelegate private constructor() : AppRuntimeInfoDelegate {
  companion object {
    @JvmStatic
    val INSTANCE = DefaultAppRuntimeInfoDelegate()
  }
}
