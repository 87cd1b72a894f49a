/*
 * Creates AcuPressureVM instances that share the device SDK and the data holder supplied by the
 * injector. Both come from providers read at the moment create is called.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AcuPressureVM_AssistedFactory implements ViewModelAssistedFactory<AcuPressureVM> {
    private final Provider<UcrownSDK> ucrownSdk;
    private final Provider<UcrownData> ucrownData;

    @Inject
    AcuPressureVM_AssistedFactory(
            Provider<UcrownSDK> ucrownSdk,
            Provider<UcrownData> ucrownData) {
        this.ucrownSdk = ucrownSdk;
        this.ucrownData = ucrownData;
    }

    @Override
    public AcuPressureVM create(SavedStateHandle arg0) {
        // The SDK is passed before the data object, and a new pair is requested from the providers
        // for each view model.
        return new AcuPressureVM(ucrownSdk.get(), ucrownData.get());
    }
}
