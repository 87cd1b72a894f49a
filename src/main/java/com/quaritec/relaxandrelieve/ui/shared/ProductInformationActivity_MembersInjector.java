/*
 * Fills a ProductInformationActivity's injected fields. injectMembers takes a UcrownSDK and an
 * AppSettings from the two providers, passes the SDK to BaseActivity's injector and assigns the
 * settings directly.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductInformationActivity_MembersInjector implements MembersInjector<ProductInformationActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProductInformationActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProductInformationActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> settingsProvider) {
    return new ProductInformationActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, then delegates to the same
   * constructor as the other create.
   */
  public static MembersInjector<ProductInformationActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new ProductInformationActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(ProductInformationActivity instance) {
    // Sets the base class field first, then this class's own. Both providers are asked each time
    // injectMembers runs, so whether instances are shared depends on their bindings.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Assigns the field directly, so settings must stay non-private in ProductInformationActivity.
   */
  public static void injectSettings(ProductInformationActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
