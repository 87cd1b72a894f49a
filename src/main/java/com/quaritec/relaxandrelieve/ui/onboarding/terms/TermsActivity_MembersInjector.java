/*
 * Fills a TermsActivity's injected fields after the activity is built. The two providers are
 * stored when the injector is constructed. Each injectMembers call pulls one value from each
 * provider, hands the SDK to the base-class injector, and then assigns settings directly.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.terms;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public TermsActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<TermsActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    return new TermsActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  /**
   * Adapter for javax.inject providers: each one is wrapped in Dagger's provider type, so both
   * create overloads yield the same kind of injector.
   */
  public static MembersInjector<TermsActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new TermsActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // The BaseActivity member goes first, so the superclass field is set before the subclass's own
    // field.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can be called without an injector instance.
   */
  public static void injectSettings(TermsActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
