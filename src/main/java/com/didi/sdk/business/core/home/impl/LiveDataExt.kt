package com.didi.sdk.business.core.home.impl

import androidx.lifecycle.MutableLiveData

/** Hands the value to the LiveData from any thread; observers get it on the main thread. */
internal fun <T> MutableLiveData<T>.tuufnehrrdondejpyrdv(value: T) {
    postValue(value)
}
