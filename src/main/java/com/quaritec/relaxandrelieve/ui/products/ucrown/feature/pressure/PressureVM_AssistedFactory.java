/*
 * Creates PressureVM instances for Hilt's ViewModel factory. The UcrownSDK is taken from its
 * provider at each create call rather than when this factory is built, and the SavedStateHandle
 * argument is unused.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PressureVM_AssistedFactory implements ViewModelAssistedFactory<PressureVM> {
  private final Provider<UcrownSDK> ucrownSdk;

  @Inject
  PressureVM_AssistedFactory(Provider<UcrownSDK> ucrownSdk) {
    this.ucrownSdk = ucrownSdk;
  }

  @Override
  public PressureVM create(SavedStateHandle arg0) {
    return new PressureVM(ucrownSdk.get());
  }
}
