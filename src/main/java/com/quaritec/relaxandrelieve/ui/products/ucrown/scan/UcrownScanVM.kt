/*
 * Passes scan start and stop straight to the injected UcrownSDK and exposes the SDK's own
 * scanState LiveData, so observers see its updates unchanged.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaritec.ucrown.UcrownSDK
import javax.inject.Inject

class UcrownScanVM @Inject constructor(val ucrownSdk: UcrownSDK) : ViewModel() {
    val scanState: MutableLiveData<Any> = ucrownSdk.scanState

    fun startScan() {
        ucrownSdk.startScan()
    }

    fun stopScan() {
        ucrownSdk.stopScan()
    }

}
