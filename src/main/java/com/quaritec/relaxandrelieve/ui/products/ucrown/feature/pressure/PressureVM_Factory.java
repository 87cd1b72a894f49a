/*
 * Builds PressureVM instances for Dagger, each from a UcrownSDK taken from the stored provider.
 * get hands off to newInstance, which also works on its own when an SDK is already in hand.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PressureVM_Factory implements Factory<PressureVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public PressureVM_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public PressureVM get() {
    // Each call returns a new PressureVM and asks the SDK provider again.
    return newInstance(ucrownSdkProvider.get());
  }

  public static PressureVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider) {
    return new PressureVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider));
  }

  public static PressureVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new PressureVM_Factory(ucrownSdkProvider);
  }

  public static PressureVM newInstance(UcrownSDK ucrownSDK) {
    return new PressureVM(ucrownSDK);
  }
}
