/*
 * Sets a FirmwareActivity's settings field. injectMembers fetches one AppSettings from the
 * provider and hands it to injectSettings, which assigns the field. The static injectSettings can
 * also be called directly.
 */
package com.quaritec.umoby.ui.firmware;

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
public final class FirmwareActivity_MembersInjector implements MembersInjector<FirmwareActivity> {
  private final Provider<AppSettings> settingsProvider;

  public FirmwareActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<FirmwareActivity> create(Provider<AppSettings> settingsProvider) {
    return new FirmwareActivity_MembersInjector(settingsProvider);
  }

  // The javax.inject provider is wrapped into Dagger's provider type, so both create overloads
  // yield an equivalent injector.
  public static MembersInjector<FirmwareActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new FirmwareActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(FirmwareActivity instance) {
    // A new get happens for each activity injected; the binding's scope decides whether the value
    // is shared.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(FirmwareActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
