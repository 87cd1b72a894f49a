/*
 * Extension helpers for LiveData. Two of them forward a source value only when it differs by
 * equals from the last one, and one is an observe overload that takes a plain lambda. distinct
 * compares against the mediator's current value, and distinctUntilChanged compares against a
 * captured lastValue, so both drop a first null.
 */
package com.quaritec.usqueez3.rxble.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.distinct(): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(this@distinct) { newValue ->
            if (newValue != value) {
                value = newValue
            }
        }
    }
}

fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, Observer { data ->
        observer(data)
    })
}

fun <T : Any?> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    // This belongs to one call, so each returned mediator keeps its own lastValue.
    var lastValue: T? = null

    mediatorLiveData.addSource(this) { newValue ->
        if (lastValue != newValue) {
            mediatorLiveData.value = newValue
            lastValue = newValue
        }
    }

    return mediatorLiveData
}
