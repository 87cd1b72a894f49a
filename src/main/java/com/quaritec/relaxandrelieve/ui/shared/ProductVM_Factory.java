/*
 * Builds ProductVM instances for Dagger. get reads a UcrownSDK and an AppSettings from the stored
 * providers and passes them to newInstance, which calls the two-argument constructor, so every get
 * returns a new view model.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductVM_Factory implements Factory<ProductVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProductVM_Factory(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProductVM get() {
    return newInstance(ucrownSdkProvider.get(), settingsProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both create overloads end in
   * the same constructor.
   */
  public static ProductVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new ProductVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static ProductVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider) {
    return new ProductVM_Factory(ucrownSdkProvider, settingsProvider);
  }

  /**
   * Static, so callers can construct a ProductVM from values already in hand, without providers.
   */
  public static ProductVM newInstance(UcrownSDK ucrownSdk, AppSettings settings) {
    return new ProductVM(ucrownSdk, settings);
  }
}
