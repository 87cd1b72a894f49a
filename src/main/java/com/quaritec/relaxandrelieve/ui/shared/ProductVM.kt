package com.quaritec.relaxandrelieve.ui.shared

import androidx.lifecycle.ViewModel
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.UcrownSDK
import javax.inject.Inject

class ProductVM @Inject constructor(private val ucrownSdk: UcrownSDK, private val settings: AppSettings) : ViewModel() {

    /**
     * Un-pair ucrown product
     */
    fun unPairUcrown() {
        // The SDK is disconnected first, then the remembered uCrown is cleared.
        ucrownSdk.disconnect()
        settings.productUcrownLastPaired = null
    }

    /**
     * Un-pair umoby product
     */
    fun unPairUmoby() {
        // The uMoby unpair only clears stored settings and makes no SDK call.
        settings.wifiDevice = null
        settings.productUmobyLastPaired = null
    }
}
