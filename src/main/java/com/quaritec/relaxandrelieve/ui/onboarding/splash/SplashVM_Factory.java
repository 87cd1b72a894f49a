/*
 * Builds SplashVM instances. On every call, get pulls an UcrownSDK from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<UcrownSDK> ucrownSdkProvider;

  public SplashVM_Factory(Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  @Override
  public SplashVM get() {
    return newInstance(ucrownSdkProvider.get());
  }

  /**
   * Accepts javax.inject providers by wrapping them, so callers using either provider type get the
   * same factory.
   */
  public static SplashVM_Factory create(javax.inject.Provider<UcrownSDK> ucrownSdkProvider) {
    return new SplashVM_Factory(Providers.asDaggerProvider(ucrownSdkProvider));
  }

  public static SplashVM_Factory create(Provider<UcrownSDK> ucrownSdkProvider) {
    return new SplashVM_Factory(ucrownSdkProvider);
  }

  /**
   * Usable without a factory when the caller already holds the SDK.
   */
  public static SplashVM newInstance(UcrownSDK ucrownSdk) {
    return new SplashVM(ucrownSdk);
  }
}
