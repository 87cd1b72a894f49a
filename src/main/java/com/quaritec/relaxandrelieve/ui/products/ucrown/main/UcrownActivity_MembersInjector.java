/*
 * Fills a UcrownActivity's dependencies from three Dagger providers. The UcrownSDK goes through
 * BaseActivity_MembersInjector's setter, while settings and ucrownData are written by this class's
 * own static setters. injectMembers asks each provider once, in the order SDK, settings, data. The
 * create overloads accept either Dagger's Provider or javax.inject's, and they wrap the latter
 * first.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownActivity_MembersInjector implements MembersInjector<UcrownActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public UcrownActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  public static MembersInjector<UcrownActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    return new UcrownActivity_MembersInjector(ucrownSDKProvider, settingsProvider, ucrownDataProvider);
  }

  public static MembersInjector<UcrownActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new UcrownActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  @Override
  public void injectMembers(UcrownActivity instance) {
    // BaseActivity's injector handles the SDK, so a change to that member's name or type there
    // must be matched here.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectUcrownData(instance, ucrownDataProvider.get());
  }

  public static void injectSettings(UcrownActivity instance, AppSettings settings) {
    // A plain field write that replaces any earlier value, so calling the setter again simply
    // re-injects.
    instance.settings = settings;
  }

  public static void injectUcrownData(UcrownActivity instance, UcrownData ucrownData) {
    instance.ucrownData = ucrownData;
  }
}
