/*
 * Fills an AboutActivity's injected fields from two Dagger providers. A component builds it with
 * either create overload, then calls injectMembers, which asks each provider for a value at that
 * moment and writes the UcrownSDK field before the settings field. The static injectSettings lets
 * callers set that single field without a provider.
 */
package com.quaritec.relaxandrelieve.ui.about;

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
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public AboutActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    return new AboutActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  // Wraps plain javax.inject providers as Dagger providers, so both overloads end in the same
  // constructor.
  public static MembersInjector<AboutActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new AboutActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The UcrownSDK field is set through BaseActivity_MembersInjector, so the base-class part is
    // filled first and the same way for every subclass.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  // Writes the field directly, so it must be visible from this package; no null check is made.
  public static void injectSettings(AboutActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
