/*
 * Exposes FirmwareRepository's four Rx streams as LiveData for the UI and forwards three firmware
 * requests to it. Each stream is subscribed in init, and its items are posted to the matching
 * LiveData. Every subscription is kept in compositeDisposable, which onCleared disposes so nothing
 * keeps posting once the ViewModel is gone.
 */
package com.quaritec.umoby.ui.firmware

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.repository.FirmwareRepository
import com.quaritec.relaxandrelieve.shared.repository.FirmwareResult
import com.quaritec.relaxandrelieve.shared.repository.FirmwareVersion
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class FirmwareVM @Inject constructor(
    private val repository: FirmwareRepository,
) : ViewModel() {

    private var compositeDisposable = CompositeDisposable()

    val firmwareInfoResult = MutableLiveData<FirmwareResult>()
    val loadingState = MutableLiveData<LoadingState>()
    val firmwareUpdateStatus = MutableLiveData<Int>()
    val firmwareVersionResult = MutableLiveData<FirmwareVersion>()

    init {
        // postValue can be called from any thread and hands the value to the main thread; if
        // several values arrive before that runs, observers see only the last one.
        compositeDisposable.add(repository.firmwareInfoResult.subscribe {
            firmwareInfoResult.postValue(it)
        })
        compositeDisposable.add(repository.loadingState.subscribe {
            loadingState.postValue(it)
        })
        compositeDisposable.add(repository.firmwareUpdateStatus.subscribe {
            firmwareUpdateStatus.postValue(it)
        })
        compositeDisposable.add(repository.firmwareVersionResult.subscribe {
            firmwareVersionResult.postValue(it)
        })
    }

    /**
     * Lets callers store their own subscriptions here so they end with the ViewModel; once
     * onCleared has run, CompositeDisposable disposes anything added straight away.
     */
    fun dispose(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        with(compositeDisposable) {
            this.dispose()
        }
    }

    /**
     * These three return whatever the repository returns, unchanged.
     */
    fun checkFirmwareUpdate(mac: String, type: Int) =
        repository.checkFirmwareUpdate(mac, type)

    fun updateFirmware(mac: String, url: String) =
        repository.updateFirmware(mac, url)

    fun checkLocalFirmwareVersion(mac: String) =
        repository.checkLocalFirmwareVersion(mac)
}
