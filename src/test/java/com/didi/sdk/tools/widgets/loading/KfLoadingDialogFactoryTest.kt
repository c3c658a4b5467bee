/*
 * Checks a KfLoadingDialog made through a KfLoadingDialogFactory. With dim disabled, its window
 * lacks FLAG_DIM_BEHIND, and a back press leaves it showing. The factory is an anonymous object
 * that passes the dim flag straight to the dialog constructor.
 */
package com.didi.sdk.tools.widgets.loading

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KfLoadingDialogFactoryTest {

    @Test
    fun aFactoryDialogShowsWithoutDimWhenAskedAndCannotBeCancelled() {
        val factory = object : KfLoadingDialogFactory {
            override fun create(context: Context, dimEnable: Boolean) = KfLoadingDialog(context, dimEnable)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = factory.create(activity, false).apply { show() }
        // Masking the flags with FLAG_DIM_BEHIND gives 0 only when that bit is clear.
        assertEquals(0, dialog.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // onBackPressed is called directly, and the dialog is still showing afterwards.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
