/*
 * Immutable bundle of the three hooks handed to SmartCall.initialize, assembled through Builder by
 * chaining its setters or via the build DSL. A hook stays null if its setter is never called, and
 * a repeated setter call keeps the last value.
 */
package com.didi.sdk.business.core.smartcall.api.config

class SmartCallConfig(val mUploadCallStatus: IUploadCallStatus?, val mCreateSmartCallView: ICreateSmartCallView?,
                      val mOpenNotification: IOpenNotification?) {

    companion object {
        /**
         * Runs the block on a fresh Builder and then builds it; for example, build {
         * createSmartCallView(v) } yields a config with only the view set.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }


    class Builder {
        private var mOpenNotification: IOpenNotification? = null
        private var mUploadCallStatus: IUploadCallStatus? = null
        private var mCreateSmartCallView: ICreateSmartCallView? = null

        /**
         * 来电状态
         * @param callStatus
         */
        fun uploadCallStatus(callStatus: IUploadCallStatus): Builder {
            mUploadCallStatus = callStatus
            return this
        }

        /**
         * 自定义
         * @param smartView
         */
        fun createSmartCallView(smartView: ICreateSmartCallView): Builder {
            mCreateSmartCallView = smartView
            return this
        }

        fun openNotification(openNotification: IOpenNotification): Builder {
            mOpenNotification = openNotification
            return this
        }

        fun build(): SmartCallConfig {
            return SmartCallConfig(mUploadCallStatus, mCreateSmartCallView, mOpenNotification)
        }
    }
}
