/*
 * Builds profile view models from three providers: settings, token refresh and user repository.
 * get pulls one value from each provider and passes them to newInstance, so each call returns a
 * new view model. The two create overloads differ only in provider type. The javax overload wraps
 * its providers first, so the factory always stores Dagger providers.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider, Provider<UserRepository> userRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.awsProvider = awsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in constructor-argument order; if one throws, the later ones are not read
    // and no view model is built.
    return newInstance(settingsProvider.get(), awsProvider.get(), userRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Each javax provider is adapted so this overload ends with the same fields as the other one.
    return new ProfileViewModel_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static ProfileViewModel_Factory create(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(settingsProvider, awsProvider, userRepositoryProvider);
  }

  // Static, so code that already holds the three dependencies can build a view model without a
  // factory.
  public static ProfileViewModel newInstance(AppSettings settings, AwsTokenRefresh aws,
      UserRepository userRepository) {
    return new ProfileViewModel(settings, aws, userRepository);
  }
}
