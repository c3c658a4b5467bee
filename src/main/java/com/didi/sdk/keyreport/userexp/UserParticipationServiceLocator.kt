/*
 * Abstract source of UserEXPRepository with one lazily created shared locator; instance() caches a
 * DefaultServiceLocator on first call and returns it afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

internal abstract class UserParticipationServiceLocator {

    abstract fun getUserParticipationRepository(context: Context) : UserEXPRepository

    companion object {
        /**
         * Assigned only inside instance(), so once set the same locator serves every later call.
         */
        private var instance: UserParticipationServiceLocator? = null

        // Falls back to the default locator on first use.
        fun instance(): UserParticipationServiceLocator{
            if (instance == null) {
                instance = DefaultServiceLocator()
            }
            return instance!!
        }
    }
}
