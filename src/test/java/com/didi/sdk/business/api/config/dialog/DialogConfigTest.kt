/*
 * Robolectric tests of the DialogConfig.build DSL. It must keep the exact Application and callback
 * instances it was given. Building without setApp must throw UninitializedPropertyAccessException,
 * the exception Kotlin raises when a lateinit property is read before it is set.
 */
package com.didi.sdk.business.api.config.dialog

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogConfigTest {

    @Test
    fun buildKeepsTheAppAndTheButtonCallback() {
        val app = RuntimeEnvironment.getApplication()
        // A callback with empty bodies; the test compares only its identity.
        val callback = object : DialogConfig.Callback {
            override fun handleButtonSchemeClick(context: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo) {}
            override fun notifyDialogAction(params: Map<String, Any?>) {}
        }
        // The block runs against the builder, so setApp and setCallback are builder calls.
        val config = DialogConfig.build { setApp(app); setCallback(callback) }
        assertSame(app, config.app)
        assertSame(callback, config.callback)
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun configWithoutAppIsRefused() {
        DialogConfig.build { }
    }
}
