/*
 * Fills a RegisterActivity's injected fields from two Dagger providers. injectMembers sets the
 * base-class UcrownSDK through BaseActivity_MembersInjector and then the settings field, asking
 * each provider once per call. Either create overload yields the same injector.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public RegisterActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    return new RegisterActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  public static MembersInjector<RegisterActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    // Wraps javax.inject providers in Dagger's Provider type before building the injector.
    return new RegisterActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The base-class field comes first, matching the order used by the other activity injectors.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  // Sets settings directly; no null or repeat check is made.
  public static void injectSettings(RegisterActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
