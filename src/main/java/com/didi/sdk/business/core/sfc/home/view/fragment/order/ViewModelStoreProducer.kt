/*
 * Supplies a ViewModelStore on demand. Each call invokes the owner producer again and returns that
 * owner's store, so the owner is resolved only when a store is requested.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.getViewModelStore()
    }

    fun getViewModelStore(): ViewModelStore {
        return ownerProducer.invoke().getViewModelStore()
    }
}
