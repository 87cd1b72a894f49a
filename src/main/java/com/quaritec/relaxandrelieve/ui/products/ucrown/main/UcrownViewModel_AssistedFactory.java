/*
 * Creates UcrownViewModel instances for Hilt's ViewModel factory from seven injected providers:
 * settings, the token refresher, the user, auth and music repositories, the Ucrown SDK and
 * UcrownData. The factory holds providers rather than values, so no dependency is resolved until
 * create runs. Each create call asks every provider again.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicRepository;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UcrownViewModel_AssistedFactory implements ViewModelAssistedFactory<UcrownViewModel> {
  private final Provider<AppSettings> settings;

  private final Provider<AwsTokenRefresh> aws;

  private final Provider<UserRepository> userRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<MusicRepository> musicRepository;

  private final Provider<UcrownSDK> ucrownSdk;

  private final Provider<UcrownData> ucrownData;

  @Inject
  UcrownViewModel_AssistedFactory(Provider<AppSettings> settings,
      Provider<AwsTokenRefresh> aws, Provider<UserRepository> userRepository,
      Provider<AuthRepository> authRepository, Provider<MusicRepository> musicRepository,
      Provider<UcrownSDK> ucrownSdk, Provider<UcrownData> ucrownData) {
    this.settings = settings;
    this.aws = aws;
    this.userRepository = userRepository;
    this.authRepository = authRepository;
    this.musicRepository = musicRepository;
    this.ucrownSdk = ucrownSdk;
    this.ucrownData = ucrownData;
  }

  @Override
  public UcrownViewModel create(SavedStateHandle arg0) {
    return new UcrownViewModel(settings.get(), aws.get(), userRepository.get(), authRepository.get(), musicRepository.get(), ucrownSdk.get(), ucrownData.get());
  }
}
