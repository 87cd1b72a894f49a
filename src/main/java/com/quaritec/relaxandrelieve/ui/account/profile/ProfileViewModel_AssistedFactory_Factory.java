/*
 * Supplies ProfileViewModel_AssistedFactory to the Dagger graph. The static create stores the
 * AppSettings, AwsTokenRefresh and UserRepository providers, and each get call hands all three,
 * unresolved, to newInstance, which builds a new assisted factory.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the three providers for the lifetime of this factory, and every assisted factory it
   * produces shares them.
   */
  public ProfileViewModel_AssistedFactory_Factory(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.awsProvider = awsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The providers keep the same settings, aws, repository order through create, newInstance and
   * the assisted factory constructor, and each get returns a distinct factory.
   */
  @Override
  public ProfileViewModel_AssistedFactory get() {
    return newInstance(settingsProvider, awsProvider, userRepositoryProvider);
  }

  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<AppSettings> settingsProvider, Provider<AwsTokenRefresh> awsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(settingsProvider, awsProvider, userRepositoryProvider);
  }

  public static ProfileViewModel_AssistedFactory newInstance(Provider<AppSettings> settings,
      Provider<AwsTokenRefresh> aws, Provider<UserRepository> userRepository) {
    return new ProfileViewModel_AssistedFactory(settings, aws, userRepository);
  }
}
