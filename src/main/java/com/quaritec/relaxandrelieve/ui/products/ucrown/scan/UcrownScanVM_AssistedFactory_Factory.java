/*
 * Supplies UcrownScanVM_AssistedFactory objects to Dagger. On every get, it wraps the single SDK
 * provider it was built with in a new assisted factory.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UcrownScanVM_AssistedFactory_Factory implements Factory<UcrownScanVM_AssistedFactory> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public UcrownScanVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public UcrownScanVM_AssistedFactory get() {
    // Hands over the provider itself, so the SDK is not resolved until the assisted factory's
    // create runs.
    return newInstance(ucrownSdkProvider);
  }

  public static UcrownScanVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new UcrownScanVM_AssistedFactory_Factory(ucrownSdkProvider);
  }

  public static UcrownScanVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk) {
    return new UcrownScanVM_AssistedFactory(ucrownSdk);
  }
}
