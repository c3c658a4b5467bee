/*
 * Checks that UnionPayMethod starts UnionPayTransparentActivity with the order info as an extra.
 * The answer comes back through the static callbackHolder. If it arrives before the page is set
 * up, "success" calls onPaySuccess and any other answer calls onPayFail 5. Once the page has been
 * set up and the main looper run, the method reports fail 1 and the page finishes. A success sent
 * after that adds nothing. A page opened with no order info also fails with 5.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.kf.universal.pay.sdk.method.internal.IPayCallBack
import com.kf.universal.pay.sdk.method.model.PrepayInfo
import com.kf.universal.pay.sdk.method.model.UnionPayParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnionPayMethodTest {

    // The pay page the method is started from.
    private val page = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each callback appends one entry, so the order of calls can be compared.
     */
    private val outcomes = mutableListOf<String>()
    private val method = UnionPayMethod<PrepayInfo>(page).apply {
        setCallBack(object : IPayCallBack {
            override fun onPaySuccess() {
                outcomes.add("paid")
            }

            override fun onPayFail(code: Int, msg: String?) {
                outcomes.add("fail $code")
            }
        })
    }

    private fun pay(orderInfo: String?): Intent {
        method.dopay(PrepayInfo().apply { unionPayParams = UnionPayParams().apply { this.orderInfo = orderInfo } })
        // Pops the intent the pay page started, so each pay call returns its own intent.
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun theTransparentPageHandsTheOrderToThePlugInAndItsCancelFailsWithCodeOne() {
        val started = pay("TN123")
        assertEquals(UnionPayTransparentActivity::class.java.name, started.component!!.className)
        assertEquals("TN123", started.getStringExtra("orderInfo"))
        val declared = page.packageManager.getActivityInfo(started.component!!, 0)
        // The manifest must declare the activity with a translucent theme that has no title bar.
        assertEquals(android.R.style.Theme_Translucent_NoTitleBar, declared.theme)

        val transparent = Robolectric.buildActivity(UnionPayTransparentActivity::class.java, started).setup().get()
        // Runs the work the activity posted during setup, which reports the fail 1.
        shadowOf(Looper.getMainLooper()).idle()
        UnionPayTransparentActivity.callbackHolder.dispatch("success")

        // Only fail 1 is recorded: the success dispatched after it has no effect.
        assertEquals(listOf("fail 1"), outcomes)
        assertTrue(transparent.isFinishing)
    }

    @Test
    fun onlySuccessIsPaidAndAnyOtherAnswerFailsWithCodeFive() {
        pay("TN1")
        UnionPayTransparentActivity.callbackHolder.dispatch("success")
        pay("TN2")
        UnionPayTransparentActivity.callbackHolder.dispatch("fail")
        // With null order info, setup alone fails with 5, without a dispatch or running the
        // looper.
        Robolectric.buildActivity(UnionPayTransparentActivity::class.java, pay(null)).setup()

        assertEquals(listOf("paid", "fail 5", "fail 5"), outcomes)
    }
}
