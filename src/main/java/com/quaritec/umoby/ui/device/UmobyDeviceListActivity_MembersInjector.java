/*
 * Assigns the settings field of an UmobyDeviceListActivity. injectMembers gets one AppSettings
 * from the stored provider on each call and passes it to injectSettings, which writes it straight
 * into the field. The static injectSettings can also be used by itself with a value already in
 * hand.
 */
package com.quaritec.umoby.ui.device;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class UmobyDeviceListActivity_MembersInjector implements MembersInjector<UmobyDeviceListActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyDeviceListActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyDeviceListActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyDeviceListActivity_MembersInjector(settingsProvider);
  }

  // Accepts a javax.inject provider and wraps it as a Dagger provider, so this injector behaves
  // the same as the other create form.
  public static MembersInjector<UmobyDeviceListActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyDeviceListActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyDeviceListActivity instance) {
    // The provider is asked again on every injection, so whether activities share one AppSettings
    // depends on how that binding is scoped.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(UmobyDeviceListActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
