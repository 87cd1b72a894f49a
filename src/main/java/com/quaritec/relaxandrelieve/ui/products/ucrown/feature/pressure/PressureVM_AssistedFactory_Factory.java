/*
 * Dagger factory for PressureVM_AssistedFactory. Create stores the UcrownSDK provider, and each
 * get hands that provider to newInstance, which yields a fresh assisted factory.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PressureVM_AssistedFactory_Factory implements Factory<PressureVM_AssistedFactory> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public PressureVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public PressureVM_AssistedFactory get() {
    return newInstance(ucrownSdkProvider);
  }

  public static PressureVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new PressureVM_AssistedFactory_Factory(ucrownSdkProvider);
  }

  public static PressureVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk) {
    return new PressureVM_AssistedFactory(ucrownSdk);
  }
}
