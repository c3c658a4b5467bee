/*
 * Wraps an existing delegate but overrides only four methods. Any other delegate call goes to the
 * base View.AccessibilityDelegate rather than to inner.
 */
package com.didi.sdk.tools.utils.accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * 无障碍被禁用的视图所用的代理：不再发出无障碍事件，其余调用交给被包装的代理
 */
class AccessibilityDelegateWrapper(private val inner: View.AccessibilityDelegate) : View.AccessibilityDelegate() {

    /**
     * The empty body means neither the default dispatch nor inner sends the event.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int) {
    }

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
    }

    /**
     * The node info still comes from inner, so the view keeps its description when explored.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        inner.onInitializeAccessibilityNodeInfo(host, info)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return inner.performAccessibilityAction(host, action, args)
    }
}
