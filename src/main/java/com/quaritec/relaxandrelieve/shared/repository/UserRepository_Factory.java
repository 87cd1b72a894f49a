/*
 * Creates UserRepository instances from an AwsTokenRefresh, the app settings and the UserApi, each
 * held as a provider and resolved only when get() runs. newInstance is the one constructor call,
 * shared by get() and any caller that already has the three values. The create overloads differ
 * only in whether they receive javax.inject or Dagger providers.
 */
package com.quaritec.relaxandrelieve.shared.repository;

import com.quaritec.relaxandrelieve.network.UserApi;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<UserApi> userApiProvider;

  public UserRepository_Factory(Provider<AwsTokenRefresh> awsProvider,
      Provider<AppSettings> settingsProvider, Provider<UserApi> userApiProvider) {
    // Storing providers defers building the user API and token refresher until the first request.
    this.awsProvider = awsProvider;
    this.settingsProvider = settingsProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    // The providers are queried in argument order on every call, and each call returns a separate
    // UserRepository.
    return newInstance(awsProvider.get(), settingsProvider.get(), userApiProvider.get());
  }

  public static UserRepository_Factory create(javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UserApi> userApiProvider) {
    // Each javax.inject provider is wrapped as a Dagger Provider before reaching the constructor.
    return new UserRepository_Factory(Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(userApiProvider));
  }

  public static UserRepository_Factory create(Provider<AwsTokenRefresh> awsProvider,
      Provider<AppSettings> settingsProvider, Provider<UserApi> userApiProvider) {
    return new UserRepository_Factory(awsProvider, settingsProvider, userApiProvider);
  }

  public static UserRepository newInstance(AwsTokenRefresh aws, AppSettings settings,
      UserApi userApi) {
    return new UserRepository(aws, settings, userApi);
  }
}
