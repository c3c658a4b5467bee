/*
 * Abstract source of UserExpCarCircleRepository with one lazily created shared locator; instance()
 * caches a CarCircleServiceLocator on first call and returns it afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

internal abstract class UserExpCarCircleServiceLocator {

    abstract fun getCarCircleRepository(context: Context): UserExpCarCircleRepository

    companion object {
       /**
        * Assigned only inside instance(), so once set the same locator serves every later call.
        */
       private var instance: UserExpCarCircleServiceLocator? = null

        // Falls back to the default locator on first use.
        fun instance(): UserExpCarCircleServiceLocator{
            if (instance == null) {
                instance = CarCircleServiceLocator()
            }
            return instance!!
        }
    }
}
