/*
 * Thin ViewModel that passes each acupressure level unchanged to UcrownSDK, one method per zone.
 * It keeps no state and does no validation or clamping of the value.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure

import androidx.lifecycle.ViewModel
import com.quaritec.ucrown.UcrownSDK
import javax.inject.Inject

class PressureVM @Inject constructor(private val ucrownSdk: UcrownSDK): ViewModel() {
    fun acuPressureTemple(value: Int) {
        ucrownSdk.acuPressureTemple(value)
    }

    fun acuPressureEyes(value: Int) {
        ucrownSdk.acuPressureEyes(value)
    }

    fun acuPressureFengChiForehead(value: Int) {
        ucrownSdk.acuPressureFengChiForehead(value)
    }
}
