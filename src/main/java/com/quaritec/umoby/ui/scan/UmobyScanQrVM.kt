package com.quaritec.umoby.ui.scan

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the QR scan screen's subscriptions until the screen is gone.
 */
class UmobyScanQrVM : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    fun dispose(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
