/*
 * Shows a travel's web page before the trip under its title; Launcher builds the intent from the
 * travel id, title and URL.
 */
package com.didi.sdk.business.core.sfc.pre

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.sdk.business.api.WebPageActivity
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants

/**
 * The pre-trip detail page: the travel's web page under its title.
 */
class SFCTravelBeforeDetailActivity : WebPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the launcher was given a null title.
        title = intent.getStringExtra(EXTRA_TITLE)
    }

    class Launcher {
        /** A null context opens nothing. */
        fun launch(context: Context?, travelId: String, title: String?, url: String?) {
            context ?: return
            // A null URL is replaced by about:blank.
            val intent = Intent(context, SFCTravelBeforeDetailActivity::class.java)
                .putExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID, travelId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(WebPageActivity.EXTRA_URL, url ?: "about:blank")
            // On Android, starting an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        val launcher = Launcher()
    }
}
