/*
 * Creates SplashVM instances, each wired to a UcrownSDK taken from the held provider when the view
 * model is created.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashVM_AssistedFactory implements ViewModelAssistedFactory<SplashVM> {
    private final Provider<UcrownSDK> ucrownSdk;

    @Inject
    SplashVM_AssistedFactory(
            Provider<UcrownSDK> ucrownSdk) {
        this.ucrownSdk = ucrownSdk;
    }

    @Override
    public SplashVM create(SavedStateHandle arg0) {
        // The provider is queried once per created view model and never when this factory is
        // constructed.
        return new SplashVM(ucrownSdk.get());
    }
}
