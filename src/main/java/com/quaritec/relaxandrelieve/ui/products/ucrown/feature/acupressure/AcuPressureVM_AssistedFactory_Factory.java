/*
 * Supplies AcuPressureVM_AssistedFactory objects to the injector. It stores providers for
 * UcrownSDK and UcrownData and, on each get, wraps them unchanged in a new assisted factory,
 * leaving their resolution to that factory's create.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcuPressureVM_AssistedFactory_Factory implements Factory<AcuPressureVM_AssistedFactory> {
    private final Provider<UcrownSDK> ucrownSdkProvider;

    private final Provider<UcrownData> ucrownDataProvider;

    public AcuPressureVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider,
            Provider<UcrownData> ucrownDataProvider) {
        this.ucrownSdkProvider = ucrownSdkProvider;
        this.ucrownDataProvider = ucrownDataProvider;
    }

    @Override
    public AcuPressureVM_AssistedFactory get() {
        // A new assisted factory is built per call, while the stored providers stay the same
        // objects.
        return newInstance(ucrownSdkProvider, ucrownDataProvider);
    }

    /**
     * Static constructor helper that just captures both providers.
     */
    public static AcuPressureVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider,
            Provider<UcrownData> ucrownDataProvider) {
        return new AcuPressureVM_AssistedFactory_Factory(ucrownSdkProvider, ucrownDataProvider);
    }

    /**
     * Builds the assisted factory directly from providers, in SDK-then-data order.
     */
    public static AcuPressureVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk,
            Provider<UcrownData> ucrownData) {
        return new AcuPressureVM_AssistedFactory(ucrownSdk, ucrownData);
    }
}
