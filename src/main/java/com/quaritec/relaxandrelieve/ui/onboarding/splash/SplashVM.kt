/*
 * Answers the splash screen's device questions by delegating to the injected UcrownSDK.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash

import androidx.lifecycle.ViewModel
import com.dordedex.baseble.model.BluetoothLeDevice
import com.quaritec.ucrown.UcrownSDK
import javax.inject.Inject

class SplashVM @Inject constructor(
    val ucrownSdk: UcrownSDK
) : ViewModel() {

    /**
     * Read from the SDK on every access and never cached here.
     */
    val pairedBluetoothLeDevice: BluetoothLeDevice?
        get() = ucrownSdk.pairedBluetoothLeDevice

    fun isConnected(value: BluetoothLeDevice) = ucrownSdk.isConnected(value)
}
