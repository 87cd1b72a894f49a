/*
 * Supplies UcrownPairVM_AssistedFactory objects to Dagger. An instance keeps the three providers
 * given to create or to the constructor. On each get, it wraps those same providers in a new
 * assisted factory through newInstance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UcrownPairVM_AssistedFactory_Factory implements Factory<UcrownPairVM_AssistedFactory> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public UcrownPairVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.settingsProvider = settingsProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  @Override
  public UcrownPairVM_AssistedFactory get() {
    // Passes the providers themselves rather than their values, so no SDK, settings or data object
    // is obtained here; that waits until the assisted factory's create runs.
    return newInstance(ucrownSdkProvider, settingsProvider, ucrownDataProvider);
  }

  public static UcrownPairVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    return new UcrownPairVM_AssistedFactory_Factory(ucrownSdkProvider, settingsProvider, ucrownDataProvider);
  }

  /**
   * Static path that builds the assisted factory straight from three providers, without needing an
   * instance of this class.
   */
  public static UcrownPairVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk,
      Provider<AppSettings> settings, Provider<UcrownData> ucrownData) {
    return new UcrownPairVM_AssistedFactory(ucrownSdk, settings, ucrownData);
  }
}
