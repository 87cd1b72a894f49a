/*
 * Fills a product list activity's injected fields from two providers. Either create overload
 * builds the injector, and the javax overload first wraps its providers as Dagger providers.
 * injectMembers sets the SDK field through the base activity's injector and then the settings
 * field directly. It pulls a fresh value from each provider on every call, so provider scoping
 * decides whether instances are shared.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProductListActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProductListActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<AppSettings> settingsProvider) {
    return new ProductListActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  public static MembersInjector<ProductListActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    // The wrapping lets both overloads store the same Dagger provider type, so the rest of the
    // class handles only one kind.
    return new ProductListActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // The SDK field is declared on the base activity, so that class's injector helper sets it
    // before the subclass's own field.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  // Static, so other generated code can set the field without an injector instance.
  public static void injectSettings(ProductListActivity instance, AppSettings settings) {
    // A direct field write, so the activity's settings field cannot be private.
    instance.settings = settings;
  }
}
