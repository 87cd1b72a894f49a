/*
 * Base ViewModel that exposes a loading flag and gathers Rx subscriptions in a composite. The
 * composite is created on the first add and disposed in onCleared.
 */
package com.quaritec.relaxandrelieve.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Holds no value until a subclass posts one, so observers first see null.
     */
    val loadingObservable by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Does not dispose anything now. It registers the disposable for disposal in onCleared.
     */
    fun dispose(disposable: Disposable) {
        disposable.autoDispose()
    }

    fun Disposable.autoDispose() {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(this)
    }

    /* disposes all collected disposables when the ViewModel is cleared */
    override fun onCleared() {
        compositeDisposable?.dispose()
        super.onCleared()
    }
}
