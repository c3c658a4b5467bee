/*
 * Adapts a FusionSettingEngine's hostInterceptListener to the BusinessAgent contract, so most
 * overrides forward straight to that listener. The listener is looked up through the engine on
 * each call rather than held here. refreshAppLocale runs the base class step first, then hands the
 * listener the new Context.
 */
package com.didi.onehybrid.business.defaultimpl

import android.content.Context
import com.didi.onehybrid.BusinessAgent
import com.didi.onehybrid.FusionSettingEngine
import com.didi.onehybrid.business.core.WebDelegate
import com.didi.onehybrid.model.ThirdPageReminderData

internal class CompatibleBusinessAgent(
  private val fusionSettingEngine: FusionSettingEngine,
  context: Context?
) :
  BusinessAgent(context) {
  /**
   * Returns false when context is null; otherwise the listener's shouldIntercept decides, not a
   * host list.
   */
  override fun isWhiteUrl(context: Context?, url: String): Boolean {
    if (context != null) {
      return fusionSettingEngine.hostInterceptListener.shouldIntercept(context, url)
    }
    return false
  }

  override fun refreshAppLocale(context: Context) {
    super.refreshAppLocale(context)
    fusionSettingEngine.hostInterceptListener.attachContext(context)
  }

  override fun getBusinessUA(): String {
    return fusionSettingEngine.hostInterceptListener.businessUA
  }

  override fun getCommonHeaders(): MutableMap<String, String> {
    return fusionSettingEngine.hostInterceptListener.commonHeaders
  }

  override fun addCommonQuery(url: String): String {
    return fusionSettingEngine.hostInterceptListener.addCommonQuery(url)
  }

  /**
   * Returns the fixed string "-1" rather than a real phone number.
   */
  override fun getUserPhone(): String {
    return "-1"
  }

  /**
   * Always false for any context or url, including null.
   */
  override fun shouldIntercept(context: Context?, url: String?): Boolean {
    return false
  }

  override fun getThirdPageReminderData(context: Context): ThirdPageReminderData {
    return fusionSettingEngine.hostInterceptListener.getThirdPageReminderData(context)
  }

  override fun getHostInterceptListener(): WebDelegate.ThirdHostInterceptListener? {
    return fusionSettingEngine.hostInterceptListener.agent
  }

  override fun getWhiteHost(): List<String> {
    return fusionSettingEngine.hostInterceptListener.whiteHost
  }

  /**
   * Reports the listener's isWhiteUrl property.
   */
  override fun shouldInterceptThirdUrl(): Boolean {
    return fusionSettingEngine.hostInterceptListener.isWhiteUrl
  }
}
