/*
 * Fills a ProductUnpairActivity's injected fields. injectMembers reads a UcrownSDK and an
 * AppSettings from the stored providers, sets the SDK through BaseActivity's injector, then stores
 * the settings directly.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductUnpairActivity_MembersInjector implements MembersInjector<ProductUnpairActivity> {
  /**
   * Provider fields are fixed at construction; nothing is resolved until injectMembers runs.
   */
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProductUnpairActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProductUnpairActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> settingsProvider) {
    return new ProductUnpairActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider before constructing.
   */
  public static MembersInjector<ProductUnpairActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new ProductUnpairActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(ProductUnpairActivity instance) {
    // Sets the inherited field before this class's own field. Providers are read on each call
    // rather than cached here.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the field directly, so settings must remain non-private in ProductUnpairActivity.
   */
  public static void injectSettings(ProductUnpairActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
