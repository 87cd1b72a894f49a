/*
 * Fills the settings field of a UmobyService with an AppSettings value. An instance injects
 * whatever its provider returns, while the static injectSettings lets callers that already hold a
 * value write it directly.
 */
package com.quaritec.umoby.service;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UmobyService_MembersInjector implements MembersInjector<UmobyService> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyService_MembersInjector(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UmobyService> create(Provider<AppSettings> settingsProvider) {
    return new UmobyService_MembersInjector(settingsProvider);
  }

  // Wraps a javax.inject provider as a Dagger Provider, so both create overloads build the same
  // injector.
  public static MembersInjector<UmobyService> create(javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyService_MembersInjector(Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UmobyService instance) {
    // get() runs once per injection, so whether instances share one AppSettings depends on the
    // provider.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(UmobyService instance, AppSettings settings) {
    instance.settings = settings;
  }
}
