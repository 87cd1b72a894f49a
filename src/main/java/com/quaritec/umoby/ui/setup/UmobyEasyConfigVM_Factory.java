/*
 * Dagger factory that builds UmobyEasyConfigVM: get takes one AppSettings from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.quaritec.umoby.ui.setup;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UmobyEasyConfigVM_Factory implements Factory<UmobyEasyConfigVM> {
  private final Provider<AppSettings> settingsProvider;

  public UmobyEasyConfigVM_Factory(Provider<AppSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UmobyEasyConfigVM get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(settingsProvider.get());
  }

  /**
   * Wraps a javax.inject provider in Dagger's Provider type, so both overloads end up building the
   * same factory.
   */
  public static UmobyEasyConfigVM_Factory create(
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UmobyEasyConfigVM_Factory(Providers.asDaggerProvider(settingsProvider));
  }

  public static UmobyEasyConfigVM_Factory create(Provider<AppSettings> settingsProvider) {
    return new UmobyEasyConfigVM_Factory(settingsProvider);
  }

  public static UmobyEasyConfigVM newInstance(AppSettings settings) {
    return new UmobyEasyConfigVM(settings);
  }
}
