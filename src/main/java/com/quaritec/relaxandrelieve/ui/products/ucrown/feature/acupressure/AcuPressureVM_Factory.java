/*
 * Builds AcuPressureVM objects for Dagger from a UcrownSDK provider and a UcrownData provider.
 * Each get call asks both providers for a value and passes them, SDK first, to newInstance, which
 * calls the view model constructor. The create overloads only store the providers, wrapping them
 * first when needed.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AcuPressureVM_Factory implements Factory<AcuPressureVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public AcuPressureVM_Factory(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<UcrownData> ucrownDataProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  @Override
  public AcuPressureVM get() {
    return newInstance(ucrownSdkProvider.get(), ucrownDataProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload and
   * the next fill the same fields.
   */
  public static AcuPressureVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new AcuPressureVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  public static AcuPressureVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<UcrownData> ucrownDataProvider) {
    return new AcuPressureVM_Factory(ucrownSdkProvider, ucrownDataProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies they already have, without going
   * through the providers.
   */
  public static AcuPressureVM newInstance(UcrownSDK ucrownSDK, UcrownData ucrownData) {
    return new AcuPressureVM(ucrownSDK, ucrownData);
  }
}
