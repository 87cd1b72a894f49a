/*
 * Builds UcrownPairVM instances through the androidx Hilt ViewModelAssistedFactory interface. It
 * holds one provider each for the SDK, the app settings and the data object, and asks each
 * provider for its value only when create runs, not when this factory is injected.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UcrownPairVM_AssistedFactory implements ViewModelAssistedFactory<UcrownPairVM> {
  private final Provider<UcrownSDK> ucrownSdk;

  private final Provider<AppSettings> settings;

  private final Provider<UcrownData> ucrownData;

  @Inject
  UcrownPairVM_AssistedFactory(Provider<UcrownSDK> ucrownSdk, Provider<AppSettings> settings,
      Provider<UcrownData> ucrownData) {
    this.ucrownSdk = ucrownSdk;
    this.settings = settings;
    this.ucrownData = ucrownData;
  }

  @Override
  public UcrownPairVM create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, and the arguments follow the view model constructor's
    // order: SDK, settings, then data.
    return new UcrownPairVM(ucrownSdk.get(), settings.get(), ucrownData.get());
  }
}
