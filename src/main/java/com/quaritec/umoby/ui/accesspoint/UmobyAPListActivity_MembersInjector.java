/*
 * Fills the settings field of an UmobyAPListActivity from an AppSettings provider. injectMembers
 * asks the provider for one value per call and hands it to injectSettings, which assigns the field
 * directly. The static injectSettings can also be called on its own with a ready value.
 */
package com.quaritec.umoby.ui.accesspoint;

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
public final class UmobyAPListActivity_MembersInjector implements MembersInjector<UmobyAPListActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyAPListActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyAPListActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyAPListActivity_MembersInjector(settingsProvider);
  }

  // Overload for javax.inject providers: the provider is wrapped into Dagger's provider type, so
  // both create forms build the same injector.
  public static MembersInjector<UmobyAPListActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyAPListActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyAPListActivity instance) {
    // A fresh get happens on every injection, so the scope of the AppSettings binding decides
    // whether activities share one instance.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(UmobyAPListActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
