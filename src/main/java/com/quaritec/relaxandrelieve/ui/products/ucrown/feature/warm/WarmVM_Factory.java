/*
 * Builds WarmVM instances for Dagger, each from a UcrownSDK taken from the stored provider. get
 * hands off to newInstance, which also works on its own when an SDK is already in hand.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WarmVM_Factory implements Factory<WarmVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public WarmVM_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public WarmVM get() {
    // Each call returns a new WarmVM and asks the SDK provider again.
    return newInstance(ucrownSdkProvider.get());
  }

  public static WarmVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider) {
    return new WarmVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider));
  }

  public static WarmVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new WarmVM_Factory(ucrownSdkProvider);
  }

  public static WarmVM newInstance(UcrownSDK ucrownSDK) {
    return new WarmVM(ucrownSDK);
  }
}
