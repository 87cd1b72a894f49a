/*
 * Passes scalp on/off commands to UcrownSDK and exposes the scalp LiveData held by UcrownData for
 * the fragment to observe.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaritec.ucrown.Scalp
import com.quaritec.ucrown.UcrownData
import com.quaritec.ucrown.UcrownSDK
import javax.inject.Inject

class AcuPressureVM @Inject constructor(
    private val ucrownSdk: UcrownSDK,
    ucrownData: UcrownData,
) : ViewModel() {
    /**
     * Same LiveData instance as ucrownData.scalp, so values posted there reach this screen's
     * observers.
     */
    var scalp: MutableLiveData<Scalp> = ucrownData.scalp

    fun turnOnScalp() {
        ucrownSdk.turnOnScalp()
    }

    fun turnOffScalp() {
        ucrownSdk.turnOffScalp()
    }
}
