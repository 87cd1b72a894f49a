/*
 * Puts an AppSettings into UmobyPhoneConnectedActivity's settings field. injectMembers asks the
 * provider for a value on each call and passes it to the static injectSettings. The javax.inject
 * create overload wraps its provider with Providers.asDaggerProvider, so the constructor always
 * stores a Dagger Provider.
 */
package com.quaritec.umoby.ui.landing;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyPhoneConnectedActivity_MembersInjector implements MembersInjector<UmobyPhoneConnectedActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyPhoneConnectedActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyPhoneConnectedActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyPhoneConnectedActivity_MembersInjector(settingsProvider);
  }

  public static MembersInjector<UmobyPhoneConnectedActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyPhoneConnectedActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyPhoneConnectedActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Plain field write, so settings must be visible within this package rather than private; any
   * earlier value is overwritten.
   */
  public static void injectSettings(UmobyPhoneConnectedActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
