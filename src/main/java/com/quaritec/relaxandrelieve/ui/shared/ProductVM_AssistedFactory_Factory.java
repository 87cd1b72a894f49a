/*
 * Supplies ProductVM_AssistedFactory objects to Dagger. It keeps the two providers given at
 * construction and, on every get, wraps them in a new assisted factory via newInstance.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductVM_AssistedFactory_Factory implements Factory<ProductVM_AssistedFactory> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProductVM_AssistedFactory_Factory(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProductVM_AssistedFactory get() {
    // Passes providers rather than values, so the SDK and settings lookups are left to the
    // assisted factory's create.
    return newInstance(ucrownSdkProvider, settingsProvider);
  }

  public static ProductVM_AssistedFactory_Factory create(Provider<UcrownSDK> ucrownSdkProvider,
      Provider<AppSettings> settingsProvider) {
    return new ProductVM_AssistedFactory_Factory(ucrownSdkProvider, settingsProvider);
  }

  /**
   * Static path that builds the assisted factory directly from two providers, without an instance
   * of this class.
   */
  public static ProductVM_AssistedFactory newInstance(Provider<UcrownSDK> ucrownSdk,
      Provider<AppSettings> settings) {
    return new ProductVM_AssistedFactory(ucrownSdk, settings);
  }
}
