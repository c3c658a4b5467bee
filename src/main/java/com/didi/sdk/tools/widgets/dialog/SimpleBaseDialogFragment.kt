/*
 * Shows a dialog fragment whose window dim, animation, gravity, size and cancel behaviour come
 * from a DialogConfig. Callers build the config with the builder block and pass it through
 * setConfig before showing. onStart reads the config each time it runs, so a config set after that
 * only applies on the next start. The key listener sends back-key releases to the config's
 * backListener.
 */
package com.didi.sdk.tools.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.didi.sdk.tools.widgets.BaseDialogFragment
import com.didi.sdk.tools.widgets.R

open class SimpleBaseDialogFragment : BaseDialogFragment() {
    /**
     * An empty builder block gives 0.4 dim, bottom placement, full width, wrapped height, and
     * cancelable but not on outside touch.
     */
    private var config: DialogConfig = DialogConfig.build {}

    fun setConfig(config: DialogConfig) {
        this.config = config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here.
        setStyle(STYLE_NO_TITLE, R.style.KfDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setOnKeyListener { _, keyCode, event ->
                handleBackKey(keyCode, event)
            }

            it.window?.run {
                // Assigning the edited params back to attributes is what pushes them to the
                // window.
                attributes = attributes?.apply {
                    dimAmount = config.dimAmount
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Only CENTER picks the centre animation and gravity; BOTTOM or any other Int
                    // falls to the bottom branch.
                    windowAnimations = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) {
                        R.style.HHCommonCenterNoticeDialogAnimStyle
                    } else {
                        R.style.HHCommonBottomDialogAnimStyle
                    }
                    gravity = if (config.dialogDirection == DialogConfig.DialogDirection.CENTER) Gravity.CENTER else Gravity.BOTTOM
                    width = config.width
                    height = config.height
                }
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(config.isCanceledOnTouchOutside)
            it.setCancelable(config.isCancelable)
        }
    }

    /**
     * The private constructor means instances come only from Builder or the companion build.
     */
    open class DialogConfig private constructor(
        val dimAmount : Float,
        val isCanceledOnTouchOutside : Boolean,
        val isCancelable : Boolean,
        val dialogDirection: Int,
        val width: Int,
        val height: Int,
        val backListener: (() -> Boolean)?
    ) {

        class Builder {
            var dimAmount : Float = 0.4f
            var isCanceledOnTouchOutside : Boolean = false
            var isCancelable : Boolean = true
            var dialogDirection: Int = DialogDirection.BOTTOM
            var width: Int = WindowManager.LayoutParams.MATCH_PARENT
            var height: Int = WindowManager.LayoutParams.WRAP_CONTENT
            var backListener: (() -> Boolean)? = null

            fun build() = DialogConfig(dimAmount, isCanceledOnTouchOutside, isCancelable, dialogDirection, width, height, backListener)
        }


        /**
         * SOURCE retention keeps this out of the compiled code, so dialogDirection still accepts
         * any Int.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
        @MustBeDocumented
        annotation class DialogDirection {
            companion object {
                const val BOTTOM = 1
                const val CENTER = 2
            }
        }

        companion object {
            /**
             * For example, build { dialogDirection = DialogDirection.CENTER } keeps every other
             * default.
             */
            inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
        }
    }

    // Back key release is handed to the configured listener; unhandled otherwise.
    private fun handleBackKey(keyCode : Int, event : KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // A true result consumes the release; false or no listener lets the dialog's own back
            // handling run.
            return config.backListener?.invoke() ?: false
        }
        return false
    }
}
