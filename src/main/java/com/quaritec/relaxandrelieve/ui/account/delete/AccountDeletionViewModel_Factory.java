/*
 * Builds AccountDeletionViewModel instances for Dagger. Three providers are stored at
 * construction, and each get() call pulls values from them and passes them to newInstance, which
 * calls the view model's constructor. The two create overloads accept either Dagger's own Provider
 * or javax.inject.Provider. The javax variants are wrapped through Providers.asDaggerProvider, so
 * the stored fields always hold one provider type.
 */
package com.quaritec.relaxandrelieve.ui.account.delete;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountDeletionViewModel_Factory(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider, Provider<UserRepository> userRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.awsProvider = awsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // The providers are queried on every call, so whether the same AppSettings, AwsTokenRefresh or
    // UserRepository object is reused depends on each provider's binding scope, not on this
    // factory.
    return newInstance(settingsProvider.get(), awsProvider.get(), userRepositoryProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new AccountDeletionViewModel_Factory(Providers.asDaggerProvider(settingsProvider),
        Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static AccountDeletionViewModel_Factory create(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AccountDeletionViewModel_Factory(settingsProvider, awsProvider, userRepositoryProvider);
  }

  /**
   * Being static, this lets code that already holds the three dependencies build the view model
   * without a factory instance; the arguments go to the constructor in the same order.
   */
  public static AccountDeletionViewModel newInstance(AppSettings settings, AwsTokenRefresh aws,
      UserRepository userRepository) {
    return new AccountDeletionViewModel(settings, aws, userRepository);
  }
}
