/*
 * Fills NavigationActivity's injected fields from two providers. `injectMembers` first sets the
 * UcrownSDK through BaseActivity's injector and then sets `settings` here, taking a value from
 * each provider on every call.
 */
package com.quaritec.relaxandrelieve.navigation;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public NavigationActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> settingsProvider) {
    return new NavigationActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  // Wraps javax.inject providers with `Providers.asDaggerProvider` so that both `create` overloads
  // produce the same injector type.
  public static MembersInjector<NavigationActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new NavigationActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // The SDK field belongs to BaseActivity, so BaseActivity's static injector sets it rather than
    // this class.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  // Writes the field directly, so `settings` must remain accessible from this package.
  public static void injectSettings(NavigationActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
