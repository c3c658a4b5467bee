/*
 * Turns off accessibility for a chosen set of views. Callers fill an AccessibilityConfig through
 * the inline build block, then pass it to configAccessibility. That call marks each listed view as
 * not important and sets a fresh delegate wrapped in AccessibilityDelegateWrapper.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

/**
 * 无障碍相关开关集合
 */
object AccessibilityHelper {

    /**
     * 对配置中的视图逐一禁用无障碍
     */
    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        if (config.disabledViews.isEmpty()) return
        for (disabledView in config.disabledViews) {
            disabledViewAccessibility(disabledView)
        }
    }

    /**
     * 禁用无障碍
     */
    private fun disabledViewAccessibility(view: View) {
        // NO excludes only this view, not its children.
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        view.accessibilityDelegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())
    }

    /**
     * The private constructor means configs come only from the Builder.
     */
    class AccessibilityConfig private constructor(
        val disabledViews: List<View>
    ) {
        class Builder {
            /**
             * If the block sets nothing, the list stays empty and configAccessibility returns at
             * once.
             */
            var disabledViews: List<View> = emptyList()

            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }
        companion object {
            inline fun build(block: Builder.() -> Unit): AccessibilityConfig {
                return Builder().apply(block).build()
            }
        }
    }

}
