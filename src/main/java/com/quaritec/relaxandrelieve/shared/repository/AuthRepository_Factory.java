/*
 * Creates AuthRepository instances from four dependencies held as providers: the auth API, the
 * Facebook service API, the user API and the app settings. get() resolves each provider at call
 * time and passes the values to newInstance, which calls the AuthRepository constructor in the
 * same argument order. The two static create overloads differ only in whether the providers are
 * javax.inject or Dagger types.
 */
package com.quaritec.relaxandrelieve.shared.repository;

import com.quaritec.relaxandrelieve.network.AuthApi;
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
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<FacebookService.Api> facebookApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AppSettings> settingsProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<FacebookService.Api> facebookApiProvider, Provider<UserApi> userApiProvider,
      Provider<AppSettings> settingsProvider) {
    // Only the providers are stored, so none of the four dependencies is built until get() runs.
    this.authApiProvider = authApiProvider;
    this.facebookApiProvider = facebookApiProvider;
    this.userApiProvider = userApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthRepository get() {
    // Every call yields a new AuthRepository, because newInstance always uses new; any sharing has
    // to come from how this factory is bound.
    return newInstance(authApiProvider.get(), facebookApiProvider.get(), userApiProvider.get(), settingsProvider.get());
  }

  public static AuthRepository_Factory create(javax.inject.Provider<AuthApi> authApiProvider,
      javax.inject.Provider<FacebookService.Api> facebookApiProvider,
      javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    // Each javax.inject provider is wrapped as a Dagger Provider before reaching the constructor.
    return new AuthRepository_Factory(Providers.asDaggerProvider(authApiProvider), Providers.asDaggerProvider(facebookApiProvider), Providers.asDaggerProvider(userApiProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<FacebookService.Api> facebookApiProvider, Provider<UserApi> userApiProvider,
      Provider<AppSettings> settingsProvider) {
    return new AuthRepository_Factory(authApiProvider, facebookApiProvider, userApiProvider, settingsProvider);
  }

  public static AuthRepository newInstance(AuthApi authApi, FacebookService.Api facebookApi, UserApi userApi,
      AppSettings settings) {
    // The argument order must match the AuthRepository constructor; authApi and userApi are
    // different types, so a swap there fails to compile.
    return new AuthRepository(authApi, facebookApi, userApi, settings);
  }
}
