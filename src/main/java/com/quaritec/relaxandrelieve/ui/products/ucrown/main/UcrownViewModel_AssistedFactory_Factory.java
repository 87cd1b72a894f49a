/*
 * Produces UcrownViewModel_AssistedFactory objects for Dagger. The container builds this class
 * through create with seven providers, then calls get whenever an assisted factory is needed. Get
 * forwards the stored providers unchanged to newInstance, which is also the direct construction
 * path. No dependency value is read here, so nothing is resolved until
 * UcrownViewModel_AssistedFactory.create runs.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicRepository;
import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UcrownViewModel_AssistedFactory_Factory implements Factory<UcrownViewModel_AssistedFactory> {
  /**
   * Each field holds one provider for the matching constructor parameter of
   * UcrownViewModel_AssistedFactory. None of them is dereferenced in this class.
   */
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public UcrownViewModel_AssistedFactory_Factory(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MusicRepository> musicRepositoryProvider, Provider<UcrownSDK> ucrownSdkProvider,
      Provider<UcrownData> ucrownDataProvider) {
    this.settingsProvider = settingsProvider;
    this.awsProvider = awsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  @Override
  public UcrownViewModel_AssistedFactory get() {
    return newInstance(settingsProvider, awsProvider, userRepositoryProvider, authRepositoryProvider, musicRepositoryProvider, ucrownSdkProvider, ucrownDataProvider);
  }

  /**
   * Static entry point for wiring that only stores the providers. It performs no lookups, so none
   * of the seven dependencies is touched at this stage.
   */
  public static UcrownViewModel_AssistedFactory_Factory create(
      Provider<AppSettings> settingsProvider, Provider<AwsTokenRefresh> awsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MusicRepository> musicRepositoryProvider, Provider<UcrownSDK> ucrownSdkProvider,
      Provider<UcrownData> ucrownDataProvider) {
    return new UcrownViewModel_AssistedFactory_Factory(settingsProvider, awsProvider, userRepositoryProvider, authRepositoryProvider, musicRepositoryProvider, ucrownSdkProvider, ucrownDataProvider);
  }

  /**
   * Builds the assisted factory from the seven providers in constructor order. Because the
   * parameter types are distinct, a swapped argument is a compile error.
   */
  public static UcrownViewModel_AssistedFactory newInstance(Provider<AppSettings> settings,
      Provider<AwsTokenRefresh> aws, Provider<UserRepository> userRepository,
      Provider<AuthRepository> authRepository, Provider<MusicRepository> musicRepository,
      Provider<UcrownSDK> ucrownSdk, Provider<UcrownData> ucrownData) {
    return new UcrownViewModel_AssistedFactory(settings, aws, userRepository, authRepository, musicRepository, ucrownSdk, ucrownData);
  }
}
