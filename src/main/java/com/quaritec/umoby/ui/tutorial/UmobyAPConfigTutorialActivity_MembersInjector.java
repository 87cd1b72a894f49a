/*
 * Dagger members injector for UmobyAPConfigTutorialActivity: injectMembers takes one AppSettings
 * from the stored provider and hands it to the static injectSettings, which writes the activity's
 * settings field.
 */
package com.quaritec.umoby.ui.tutorial;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyAPConfigTutorialActivity_MembersInjector implements MembersInjector<UmobyAPConfigTutorialActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyAPConfigTutorialActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyAPConfigTutorialActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyAPConfigTutorialActivity_MembersInjector(settingsProvider);
  }

  /**
   * Wraps a javax.inject provider in Dagger's Provider type, so both overloads build the same
   * injector.
   */
  public static MembersInjector<UmobyAPConfigTutorialActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyAPConfigTutorialActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyAPConfigTutorialActivity instance) {
    // Asks the provider on each call, so each injected instance gets whatever AppSettings the
    // provider returns at that moment.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(UmobyAPConfigTutorialActivity instance, AppSettings settings) {
    // A direct field write, so settings must be non-private and visible from this package.
    instance.settings = settings;
  }
}
