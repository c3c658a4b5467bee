/*
 * Shows the order-boom privilege chart. onCreate puts a single text view on screen and asks the
 * server for the chart. The reply fills that view with the chart data as JSON text, and an error
 * fills it with the server's error message. A coroutine scope is made with the activity and
 * cancelled in onDestroy, and start opens the page from any context.
 */
package com.didi.sdk.business.core.home.orderboom.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.KfTextView
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The order-boom page: loads the privilege chart from the server and shows it. */
class OrderBoomActivity : FragmentActivity() {
    /**
     * Made with the activity and cancelled in onDestroy, so the launched request block does not
     * outlive the page.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val chart = KfTextView(this)
        setContentView(chart)
        scope.launch {
            OrderBoomBiz().requestPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse> {
                override fun onReceiveResponse(id: String?, result: PrivilegeChartResponse?) {
                    // data is Any?, so Gson writes back whatever structure arrived; a reply
                    // without data shows the text "null".
                    chart.text = Gson().toJson(result?.data)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // A null errmsg leaves the view empty.
                    chart.text = response?.errmsg
                }
            })
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?) {
            // A null context opens nothing.
            context ?: return
            val intent = Intent(context, OrderBoomActivity::class.java)
            // Android only lets a non-activity context start an activity in a new task, hence the
            // flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
