/*
 * Pairs an Application with a toast style constant, filled in by a Builder or the lambda-taking
 * build. The style defaults to HH when the block never sets it.
 */
package com.didi.sdk.business.api.config.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    @ToastStyle
    val toastStyle: Int
) {
    class Builder {
        /**
         * If this is left unset, build throws UninitializedPropertyAccessException when it reads
         * the field.
         */
        private lateinit var app: Application

        @ToastStyle
        private var toastStyle: Int = ToastStyle.HH;

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * The annotation is source-only, so any Int is accepted at runtime.
         */
        fun setToastStyle(@ToastStyle toastStyle: Int): Builder {
            this.toastStyle = toastStyle
            return this
        }

        fun build(): ToastConfig {
            return ToastConfig(
                app,
                toastStyle
            )
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): ToastConfig {
            return Builder().apply(block).build()
        }
    }
}
