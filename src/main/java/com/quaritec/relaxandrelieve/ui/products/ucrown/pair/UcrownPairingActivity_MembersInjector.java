/*
 * Fills the dependency fields of a UcrownPairingActivity from two providers: injectMembers passes
 * the SDK to the base activity's injector, then assigns the settings field through the helper
 * here. The create overloads accept either Dagger or javax.inject providers, adapting the latter
 * before construction.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownPairingActivity_MembersInjector implements MembersInjector<UcrownPairingActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public UcrownPairingActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UcrownPairingActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> settingsProvider) {
    return new UcrownPairingActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  public static MembersInjector<UcrownPairingActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new UcrownPairingActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(UcrownPairingActivity instance) {
    // Values are fetched from the providers on every injection; the SDK is handed to
    // BaseActivity's injector rather than set here, and settings goes through the static helper
    // below.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static so a component can set the field without an injector instance; it writes the given
   * reference as is, null included, with no checks.
   */
  public static void injectSettings(UcrownPairingActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
