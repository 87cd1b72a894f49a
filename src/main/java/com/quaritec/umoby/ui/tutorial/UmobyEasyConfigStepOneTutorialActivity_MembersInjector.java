/*
 * Dagger members injector for UmobyEasyConfigStepOneTutorialActivity: injectMembers takes one
 * AppSettings from the stored provider and passes it to the static injectSettings, which assigns
 * the activity's settings field.
 */
package com.quaritec.umoby.ui.tutorial;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyEasyConfigStepOneTutorialActivity_MembersInjector implements MembersInjector<UmobyEasyConfigStepOneTutorialActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyEasyConfigStepOneTutorialActivity_MembersInjector(
      Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyEasyConfigStepOneTutorialActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyEasyConfigStepOneTutorialActivity_MembersInjector(settingsProvider);
  }

  /**
   * Wraps a javax.inject provider in Dagger's Provider type, so both create overloads yield the
   * same kind of injector.
   */
  public static MembersInjector<UmobyEasyConfigStepOneTutorialActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyEasyConfigStepOneTutorialActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyEasyConfigStepOneTutorialActivity instance) {
    // Asks the provider on each call, so every injected instance gets whatever AppSettings the
    // provider returns at that moment.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(UmobyEasyConfigStepOneTutorialActivity instance,
      AppSettings settings) {
    // Writes the field directly, so settings must be non-private and reachable from this package.
    instance.settings = settings;
  }
}
