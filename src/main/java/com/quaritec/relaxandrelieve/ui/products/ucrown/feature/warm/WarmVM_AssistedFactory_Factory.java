/*
 * Dagger factory for WarmVM_AssistedFactory. Create keeps the UcrownSDK provider, and each get
 * passes it to newInstance, returning a new assisted factory every time.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarmVM_AssistedFactory_Factory implements Factory<WarmVM_AssistedFactory> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public WarmVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public WarmVM_AssistedFactory get() {
    return newInstance(ucrownSdkProvider);
  }

  public static WarmVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new WarmVM_AssistedFactory_Factory(ucrownSdkProvider);
  }

  public static WarmVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk) {
    return new WarmVM_AssistedFactory(ucrownSdk);
  }
}
