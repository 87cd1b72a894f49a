package com.quaritec.relaxandrelieve.ui.shared

import androidx.lifecycle.ViewModel
import com.norvidor.opensdk.SDKTool
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.UcrownSDK
import com.quaritec.umoby.common.extension.toDeviceInfo
import com.quaritec.umoby.common.extension.toInt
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
        // The held uMoby is unlocked first, as UmobyService does when its task is swiped away (its
        // onDestroy comes too late, after the settings below are cleared).
        settings.wifiDevice?.let { SDKTool.updateDevice(it.apply { lock = false.toInt() }.toDeviceInfo()) }
        settings.wifiDevice = null
        settings.productUmobyLastPaired = null
    }
}
