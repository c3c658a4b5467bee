/*
 * Default UserParticipationServiceLocator: creates a MapPoiApi RPC client through NetworkParameter
 * and returns a new UserEXPRepository around it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.NetworkParameter
import com.didi.sdk.keyreport.tools.MapPoiApi
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

internal class DefaultServiceLocator : UserParticipationServiceLocator() {

    override fun getUserParticipationRepository(context: Context): UserEXPRepository{
        // Both objects are built afresh on each call, so a caller that wants one shared repository
        // has to hold on to it.
        val api = NetworkParameter.getRpcService(context, MapPoiApi::class.java, "https://poi.example")
        return UserEXPRepository(api)
    }
}
