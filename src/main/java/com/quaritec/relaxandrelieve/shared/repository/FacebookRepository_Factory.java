/*
 * Creates FacebookRepository instances from the app settings, the Facebook service API and the
 * user API. Unlike the other repository factories here, settings come first in the constructor,
 * the get() call and newInstance. get() resolves each provider at call time and hands the values
 * to newInstance, which invokes the FacebookRepository constructor directly.
 */
package com.quaritec.relaxandrelieve.shared.repository;

import com.quaritec.relaxandrelieve.network.UserApi;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookRepository_Factory implements Factory<FacebookRepository> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<FacebookService.Api> facebookApiProvider;

  private final Provider<UserApi> userApiProvider;

  public FacebookRepository_Factory(Provider<AppSettings> settingsProvider,
      Provider<FacebookService.Api> facebookApiProvider, Provider<UserApi> userApiProvider) {
    // The constructor keeps the providers untouched; nothing is resolved until get().
    this.settingsProvider = settingsProvider;
    this.facebookApiProvider = facebookApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public FacebookRepository get() {
    // Providers are queried in the order settings, Facebook API, user API, and each call produces
    // a distinct FacebookRepository.
    return newInstance(settingsProvider.get(), facebookApiProvider.get(), userApiProvider.get());
  }

  public static FacebookRepository_Factory create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<FacebookService.Api> facebookApiProvider,
      javax.inject.Provider<UserApi> userApiProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider so both create
    // overloads share the constructor.
    return new FacebookRepository_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(facebookApiProvider), Providers.asDaggerProvider(userApiProvider));
  }

  public static FacebookRepository_Factory create(Provider<AppSettings> settingsProvider,
      Provider<FacebookService.Api> facebookApiProvider, Provider<UserApi> userApiProvider) {
    return new FacebookRepository_Factory(settingsProvider, facebookApiProvider, userApiProvider);
  }

  public static FacebookRepository newInstance(AppSettings settings, FacebookService.Api facebookApi,
      UserApi userApi) {
    // The order here mirrors the FacebookRepository constructor, so reordering parameters there
    // requires the same change in this method.
    return new FacebookRepository(settings, facebookApi, userApi);
  }
}
