/*
 * Dagger factory that builds UcrownSDK from a Context, a UcrownData and AppSettings, each pulled
 * from its own provider. The create overloads accept either javax.inject or Dagger providers;
 * javax ones are wrapped first, so the stored fields are always Dagger providers.
 */
package com.quaritec.ucrown;

import android.content.Context;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownSDK_Factory implements Factory<UcrownSDK> {
  private final Provider<Context> contextProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  private final Provider<AppSettings> settingsProvider;

  public UcrownSDK_Factory(Provider<Context> contextProvider,
      Provider<UcrownData> ucrownDataProvider, Provider<AppSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.ucrownDataProvider = ucrownDataProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UcrownSDK get() {
    // Queries all three providers on every call and builds a new UcrownSDK, so whether instances
    // are shared depends on how those providers are scoped.
    return newInstance(contextProvider.get(), ucrownDataProvider.get(), settingsProvider.get());
  }

  public static UcrownSDK_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UcrownSDK_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ucrownDataProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static UcrownSDK_Factory create(Provider<Context> contextProvider,
      Provider<UcrownData> ucrownDataProvider, Provider<AppSettings> settingsProvider) {
    return new UcrownSDK_Factory(contextProvider, ucrownDataProvider, settingsProvider);
  }

  /**
   * Plain constructor call used by get(); it also builds an UcrownSDK from ready values without
   * any providers.
   */
  public static UcrownSDK newInstance(Context context, UcrownData ucrownData,
      AppSettings settings) {
    return new UcrownSDK(context, ucrownData, settings);
  }
}
