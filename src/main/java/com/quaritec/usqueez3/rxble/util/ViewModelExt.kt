/*
 * Gives a MutableLiveData a starting value inline and returns it for chaining.
 */
package com.quaritec.usqueez3.rxble.util

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.init(value: T): MutableLiveData<T> {
    // The value is posted, not set, so reading it right away may still return null.
    this.postValue(value)
    return this
}

@JvmName("initLiveData")
fun <T> init(liveData: MutableLiveData<T>, value: T): MutableLiveData<T> = liveData.init(value)
