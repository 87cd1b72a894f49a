/*
 * Fills a SelectRegionActivity's injectable fields from two providers. Either create overload
 * builds the injector; the javax.inject one first adapts its providers to Dagger's Provider type.
 * Each injectMembers call asks each provider once and assigns the result.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets the fields of a SelectRegionActivity: the inherited UcrownSDK first, then appSettings.
 */
public final class SelectRegionActivity_MembersInjector implements MembersInjector<SelectRegionActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public SelectRegionActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<SelectRegionActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> appSettingsProvider) {
    return new SelectRegionActivity_MembersInjector(ucrownSDKProvider, appSettingsProvider);
  }

  public static MembersInjector<SelectRegionActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> appSettingsProvider) {
    // asDaggerProvider wraps each javax.inject provider, so both overloads end in the same
    // constructor.
    return new SelectRegionActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(appSettingsProvider));
  }

  @Override
  public void injectMembers(SelectRegionActivity instance) {
    // The UcrownSDK field is set through BaseActivity's injector because it belongs to the
    // superclass; it is set before appSettings.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(SelectRegionActivity instance, AppSettings appSettings) {
    // Assigns the field directly, so appSettings has to stay non-private for this to compile.
    instance.appSettings = appSettings;
  }
}
