/*
 * Creates ProfileViewModel instances from three providers, AppSettings, AwsTokenRefresh and
 * UserRepository, resolving each only when create runs.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<AppSettings> settings;

  private final Provider<AwsTokenRefresh> aws;

  private final Provider<UserRepository> userRepository;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<AppSettings> settings, Provider<AwsTokenRefresh> aws,
      Provider<UserRepository> userRepository) {
    this.settings = settings;
    this.aws = aws;
    this.userRepository = userRepository;
  }

  /**
   * Providers are resolved in argument order: settings, then aws, then repository. The
   * SavedStateHandle is dropped. If any provider throws, no view model is built and the providers
   * after it are not called.
   */
  @Override
  public ProfileViewModel create(SavedStateHandle arg0) {
    return new ProfileViewModel(settings.get(), aws.get(), userRepository.get());
  }
}
