/*
 * Builds ProductVM instances through the Hilt view-model factory interface. It holds providers for
 * the SDK and the app settings and asks each for its value only when create runs.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductVM_AssistedFactory implements ViewModelAssistedFactory<ProductVM> {
  private final Provider<UcrownSDK> ucrownSdk;

  private final Provider<AppSettings> settings;

  @Inject
  ProductVM_AssistedFactory(Provider<UcrownSDK> ucrownSdk, Provider<AppSettings> settings) {
    this.ucrownSdk = ucrownSdk;
    this.settings = settings;
  }

  @Override
  public ProductVM create(SavedStateHandle handle) {
    // Arguments follow the ProductVM constructor's order, SDK then settings; the SavedStateHandle
    // is not passed on.
    return new ProductVM(ucrownSdk.get(), settings.get());
  }
}
