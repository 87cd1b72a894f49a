/*
 * Fills a ResetPasswordActivity's injected members. The UcrownSDK is set through
 * BaseActivity_MembersInjector's static helper, and AppSettings is assigned to the activity's
 * settings field. The providers are kept from construction. The create overloads take Dagger or
 * javax.inject providers and wrap the javax ones with Providers.asDaggerProvider.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public ResetPasswordActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> settingsProvider) {
    return new ResetPasswordActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  public static MembersInjector<ResetPasswordActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new ResetPasswordActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider),
        Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The base-class member is injected before the subclass field; both providers are queried
    // again on every injectMembers call.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * A plain field assignment, so settings must remain accessible within this package for this to
   * compile.
   */
  public static void injectSettings(ResetPasswordActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
