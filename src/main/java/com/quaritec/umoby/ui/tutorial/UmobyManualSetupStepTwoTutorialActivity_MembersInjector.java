/*
 * Dagger members injector for UmobyManualSetupStepTwoTutorialActivity: injectMembers takes one
 * AppSettings from the stored provider and passes it to the static injectSettings, which assigns
 * the activity's settings field.
 */
package com.quaritec.umoby.ui.tutorial;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyManualSetupStepTwoTutorialActivity_MembersInjector implements MembersInjector<UmobyManualSetupStepTwoTutorialActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyManualSetupStepTwoTutorialActivity_MembersInjector(
      Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyManualSetupStepTwoTutorialActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyManualSetupStepTwoTutorialActivity_MembersInjector(settingsProvider);
  }

  /**
   * Wraps a javax.inject provider in Dagger's Provider type, so both create overloads yield the
   * same kind of injector.
   */
  public static MembersInjector<UmobyManualSetupStepTwoTutorialActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyManualSetupStepTwoTutorialActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyManualSetupStepTwoTutorialActivity instance) {
    // Asks the provider on each call, so every injected instance gets whatever AppSettings the
    // provider returns at that moment.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(UmobyManualSetupStepTwoTutorialActivity instance,
      AppSettings settings) {
    // Writes the field directly, so settings must be non-private and reachable from this package.
    instance.settings = settings;
  }
}
