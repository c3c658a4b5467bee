/*
 * Builds a CarCircleApi client through NetworkParameter and wraps it in a new
 * UserExpCarCircleRepository, serving as the default car-circle locator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.CarCircleApi
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

internal class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {
    override fun getCarCircleRepository(context: Context): UserExpCarCircleRepository {
        // Nothing is cached here, so each call builds a new client and repository.
        val api = NetworkParameter.getCarCircleService(context, CarCircleApi::class.java, "https://carcircle.example/")
        return UserExpCarCircleRepository(api)
    }
}
