/*
 * Marks the main activity's create time on every creation. Only on a fresh start does it install
 * the home fragment synchronously into android.R.id.content.
 */
package com.peltelin.driver.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didichuxing.foundation.spi.ServiceLoader
import com.sdk.poibase.MapMetricsTracker

/** The launcher: shows the home page that the home business service hands out. */
class LauncherActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapMetricsTracker.getInstance().markTime(MapMetricsTracker.mainActivityCreateTime)
        // On recreation the fragment manager restores the home fragment, so it is not fetched
        // again.
        if (savedInstanceState == null) {
            // The !! throws when the loader finds no home service provider.
            val home = ServiceLoader.load(HomeBusinessServiceProvider::class.java).get()!!.getHHHomeFragment()
            supportFragmentManager.beginTransaction().replace(android.R.id.content, home).commitNow()
        }
    }
}
