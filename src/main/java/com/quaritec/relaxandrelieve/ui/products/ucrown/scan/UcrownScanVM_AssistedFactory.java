/*
 * Builds UcrownScanVM instances through the Hilt view-model factory interface. It asks the held
 * SDK provider for its value each time create runs, not at injection.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UcrownScanVM_AssistedFactory implements ViewModelAssistedFactory<UcrownScanVM> {
  private final Provider<UcrownSDK> ucrownSdk;

  @Inject
  UcrownScanVM_AssistedFactory(Provider<UcrownSDK> ucrownSdk) {
    this.ucrownSdk = ucrownSdk;
  }

  @Override
  public UcrownScanVM create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused; only the SDK reaches the view model.
    return new UcrownScanVM(ucrownSdk.get());
  }
}
