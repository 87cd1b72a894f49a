/*
 * Sets UmobyScanQRActivity's settings field from an AppSettings provider. injectMembers requests
 * one AppSettings per call and passes it to injectSettings, which other code can call directly.
 * The create overloads accept either a Dagger provider or a javax.inject provider.
 */
package com.quaritec.umoby.ui.scan;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyScanQRActivity_MembersInjector implements MembersInjector<UmobyScanQRActivity> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyScanQRActivity_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyScanQRActivity> create(
      Provider<AppSettings> settingsProvider) {
    return new UmobyScanQRActivity_MembersInjector(settingsProvider);
  }

  public static MembersInjector<UmobyScanQRActivity> create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyScanQRActivity_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyScanQRActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the field directly, so settings must be visible within this package.
   */
  public static void injectSettings(UmobyScanQRActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
