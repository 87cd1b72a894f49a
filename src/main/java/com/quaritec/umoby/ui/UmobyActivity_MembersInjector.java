/*
 * Fills the appSettings field of a UmobyActivity with an AppSettings value. An instance takes that
 * value from its provider, while DaggerAppSettingsComponent calls the static injectAppSettings
 * directly with a value it already holds.
 */
package com.quaritec.umoby.ui;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UmobyActivity_MembersInjector implements MembersInjector<UmobyActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  public UmobyActivity_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<UmobyActivity> create(
      Provider<AppSettings> appSettingsProvider) {
    return new UmobyActivity_MembersInjector(appSettingsProvider);
  }

  public static MembersInjector<UmobyActivity> create(
      javax.inject.Provider<AppSettings> appSettingsProvider) {
    // Wraps a javax.inject provider as a Dagger Provider, so both create overloads build the same
    // injector.
    return new UmobyActivity_MembersInjector(Providers.asDaggerProvider(appSettingsProvider));
  }

  @Override
  public void injectMembers(UmobyActivity instance) {
    // The provider is queried each time, so injecting twice may store two different objects.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(UmobyActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
