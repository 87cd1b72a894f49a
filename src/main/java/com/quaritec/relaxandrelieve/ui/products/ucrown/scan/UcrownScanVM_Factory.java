/*
 * Builds UcrownScanVM instances for Dagger. get reads a UcrownSDK from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get yields a new view model.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownScanVM_Factory implements Factory<UcrownScanVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public UcrownScanVM_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public UcrownScanVM get() {
    return newInstance(ucrownSdkProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before storing it, so both
   * create overloads end in the same constructor.
   */
  public static UcrownScanVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider) {
    return new UcrownScanVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider));
  }

  public static UcrownScanVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new UcrownScanVM_Factory(ucrownSdkProvider);
  }

  public static UcrownScanVM newInstance(UcrownSDK ucrownSdk) {
    return new UcrownScanVM(ucrownSdk);
  }
}
