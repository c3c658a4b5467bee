/*
 * Bundles an Application with an optional Callback that handles dialog button scheme clicks and
 * receives dialog action parameters. Both values are collected by the nested Builder, or by the
 * companion build that takes a lambda, before the immutable config is created.
 */
package com.didi.sdk.business.api.config.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    val callback: Callback?,
) {
    class Builder {
        /**
         * Must be set through setApp before build, or reading it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        private var callback: Callback? = null

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): DialogConfig {
            return DialogConfig(
                app, callback
            )
        }
    }

    companion object {
        /**
         * Runs the block on a fresh Builder, so each call starts with a null callback and an unset
         * app.
         */
        fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }

    interface Callback {
        fun handleButtonSchemeClick(
            context: Activity,
            buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo
        )

        fun notifyDialogAction(params: Map<String, Any?>)
    }
}
