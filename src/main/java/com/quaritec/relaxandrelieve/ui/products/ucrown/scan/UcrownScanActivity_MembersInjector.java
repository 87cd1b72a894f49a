/*
 * Fills a UcrownScanActivity's injected fields. injectMembers pulls a UcrownSDK and an AppSettings
 * from its two providers at call time, hands the SDK to the base class injector and stores the
 * settings directly.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownScanActivity_MembersInjector implements MembersInjector<UcrownScanActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public UcrownScanActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UcrownScanActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    return new UcrownScanActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static MembersInjector<UcrownScanActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UcrownScanActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UcrownScanActivity instance) {
    // Sets the base class field before this class's own field, and queries the providers again on
    // every call.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the field directly, so settings must remain non-private in UcrownScanActivity.
   */
  public static void injectSettings(UcrownScanActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
