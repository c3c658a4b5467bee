/*
 * Abstract source of UserExpCommentRepository with one lazily created shared locator; instance()
 * caches a CommentServiceLocator on first call and returns it afterwards.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

internal abstract class UserExpCommentServiceLocator {

    abstract fun getCommentRepository(context: Context) : UserExpCommentRepository

    companion object {
        /**
         * Assigned only inside instance(), so once set the same locator serves every later call.
         */
        private var instance: UserExpCommentServiceLocator? = null

        // Falls back to the default locator on first use.
        fun instance(): UserExpCommentServiceLocator{
            if (instance == null) {
                instance = CommentServiceLocator()
            }
            return instance!!
        }
    }
}
