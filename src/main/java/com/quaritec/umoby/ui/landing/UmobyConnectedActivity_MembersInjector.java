/*
 * Sets UmobyConnectedActivity's settings field to an AppSettings taken from the stored provider.
 * injectMembers requests one value per call and passes it to the static injectSettings, which can
 * also be used to set the field directly. The two create overloads differ only in whether a
 * javax.inject provider is adapted first.
 */
package com.quaritec.umoby.ui.landing;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyConnectedActivity_MembersInjector implements MembersInjector<UmobyConnectedActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyConnectedActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyConnectedActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyConnectedActivity_MembersInjector(settingsProvider);
  }

  public static MembersInjector<UmobyConnectedActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyConnectedActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyConnectedActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Assigns the field directly, so settings cannot be private in UmobyConnectedActivity.
   */
  public static void injectSettings(UmobyConnectedActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
