/*
 * Builds UcrownPairVM instances for Dagger by pulling an SDK, a settings object and a data object
 * from three providers each time get() runs; the static create overloads only store the providers,
 * and newInstance is the single place the view model constructor is called.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownPairVM_Factory implements Factory<UcrownPairVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public UcrownPairVM_Factory(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.settingsProvider = settingsProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  @Override
  public UcrownPairVM get() {
    // Every call asks each provider again, so whether two view models share objects depends on
    // each provider's own scoping.
    return newInstance(ucrownSdkProvider.get(), settingsProvider.get(), ucrownDataProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one to Dagger's Provider type before storing
   * it.
   */
  public static UcrownPairVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new UcrownPairVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  public static UcrownPairVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    return new UcrownPairVM_Factory(ucrownSdkProvider, settingsProvider, ucrownDataProvider);
  }

  /**
   * Also usable without providers when the caller already holds all three objects.
   */
  public static UcrownPairVM newInstance(UcrownSDK ucrownSdk, AppSettings settings,
      UcrownData ucrownData) {
    return new UcrownPairVM(ucrownSdk, settings, ucrownData);
  }
}
