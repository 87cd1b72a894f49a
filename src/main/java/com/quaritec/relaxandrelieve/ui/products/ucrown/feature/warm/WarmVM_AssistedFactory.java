/*
 * Creates WarmVM instances for Hilt's ViewModel factory. The UcrownSDK is read from its provider
 * on every create call, and the SavedStateHandle passed in is ignored.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WarmVM_AssistedFactory implements ViewModelAssistedFactory<WarmVM> {
  private final Provider<UcrownSDK> ucrownSdk;

  @Inject
  WarmVM_AssistedFactory(Provider<UcrownSDK> ucrownSdk) {
    this.ucrownSdk = ucrownSdk;
  }

  @Override
  public WarmVM create(SavedStateHandle arg0) {
    return new WarmVM(ucrownSdk.get());
  }
}
