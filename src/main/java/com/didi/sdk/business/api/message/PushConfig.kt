package com.didi.sdk.business.api.message

import android.app.Application

class PushConfig(
    val app: Application,
    val pushHost: String,
    val needHandleKickOffError: Boolean,
    val callback: Callback?
) {

    /**
     * Both hooks may return null.
     */
    interface Callback {
        /**
         * you can customize some parameters reported as needed.
         *
         * @return a Map to be reported as params.
         */
        fun getExtraPushUploadParams(): Map<String, Any?>?

        /**
         * you can customize the notification title when push long connection status change.
         *
         * @return notification config provider
         */
        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {
        /**
         * return the title when push long connection disconnected.
         */
        fun getPushDisconnectedTitle(): String

        /**
         * return the title when push long connection is connected.
         */
        fun getPushConnectedTitle(): String

        /**
         * return the title when push long connection is connecting.
         */
        fun getPushConnectingTitle(): String
    }

    class Builder {
        /**
         * Has no default: build() throws UninitializedPropertyAccessException unless setApp was
         * called first.
         */
        private lateinit var app: Application
        private var pushHost = ""
        private var needHandleKickOffError = false
        /**
         * Stays null unless setCallback is called, which is why PushConfig.callback is nullable.
         */
        private var callback: Callback? = null

        /**
         * @param app app application
         * @return this
         */
        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * @param pushHost pushHost service address
         * @return this
         */
        fun setPushHost(pushHost: String): Builder {
            this.pushHost = pushHost
            return this
        }

        /**
         * @param needHandleKickOffError needs SDK to handle kick off event
         * @return this
         */
        fun setNeedHandleKickOffError(needHandleKickOffError: Boolean): Builder {
            this.needHandleKickOffError = needHandleKickOffError
            return this
        }

        /**
         * @param callback push callback
         * @return this
         */
        fun setCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        /**
         * Nothing is validated here: pushHost and the flag pass through as set, defaulting to
         * empty and false.
         */
        fun build(): PushConfig {
            return PushConfig(app, pushHost, needHandleKickOffError, callback)
        }
    }

    companion object {
        /**
         * Builder DSL, e.g. PushConfig.build { setApp(app); setPushHost(host) }; the block must
         * call setApp or build() throws.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
