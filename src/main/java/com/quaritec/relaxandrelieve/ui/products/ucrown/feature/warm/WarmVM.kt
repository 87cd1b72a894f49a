/*
 * Passes warming commands from the fragment directly to the injected UcrownSDK: turn on, turn off,
 * or set a temperature value. It keeps no state of its own.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm

import androidx.lifecycle.ViewModel
import com.quaritec.ucrown.UcrownSDK
import javax.inject.Inject

class WarmVM @Inject constructor(
    private val ucrownSdk: UcrownSDK,
) : ViewModel() {

    fun turnOnTemperature() {
        ucrownSdk.turnOnTemperature()
    }

    fun turnOffTemperature() {
        ucrownSdk.turnOffTemperature()
    }

    fun temperature(value: Int) {
        ucrownSdk.temperature(value = value)
    }
}
