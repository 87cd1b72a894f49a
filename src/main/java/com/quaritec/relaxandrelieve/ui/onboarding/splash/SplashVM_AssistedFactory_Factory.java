/*
 * Provides SplashVM_AssistedFactory objects to the injector. It stores one UcrownSDK provider and
 * hands it to a new assisted factory on each get call.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_AssistedFactory_Factory implements Factory<SplashVM_AssistedFactory> {
    private final Provider<UcrownSDK> ucrownSdkProvider;

    public SplashVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
        this.ucrownSdkProvider = ucrownSdkProvider;
    }

    @Override
    public SplashVM_AssistedFactory get() {
        // This passes on the provider itself rather than an SDK instance, so no SDK is obtained
        // until a view model is built.
        return newInstance(ucrownSdkProvider);
    }

    /**
     * Static helper that wires this factory from a provider.
     */
    public static SplashVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
        return new SplashVM_AssistedFactory_Factory(ucrownSdkProvider);
    }

    public static SplashVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk) {
        return new SplashVM_AssistedFactory(ucrownSdk);
    }
}
