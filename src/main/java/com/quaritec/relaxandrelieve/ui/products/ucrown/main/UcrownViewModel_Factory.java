/*
 * Creates UcrownViewModel instances for Dagger from seven providers: settings, AWS token refresh,
 * the user, auth and music repositories, UcrownSDK and UcrownData. get takes one value from every
 * provider and passes them by position to newInstance, which calls the constructor. newInstance
 * can also be used alone with values already in hand. The two create overloads build the factory
 * from Dagger's Provider or from javax.inject providers, and they wrap the latter first.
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
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownViewModel_Factory implements Factory<UcrownViewModel> {
  private final Provider<AppSettings> settingsProvider;

  /**
   * Source of the AwsTokenRefresh, which goes to the view model as its second constructor
   * argument.
   */
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public UcrownViewModel_Factory(Provider<AppSettings> settingsProvider,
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
  public UcrownViewModel get() {
    // All seven types differ, so swapping two arguments would not compile. Every provider is asked
    // on each call, so whether two view models share dependencies depends on each binding's scope.
    return newInstance(settingsProvider.get(), awsProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), musicRepositoryProvider.get(), ucrownSdkProvider.get(), ucrownDataProvider.get());
  }

  public static UcrownViewModel_Factory create(javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<MusicRepository> musicRepositoryProvider,
      javax.inject.Provider<UcrownSDK> ucrownSdkProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, in the same order as
    // the constructor's parameters.
    return new UcrownViewModel_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(musicRepositoryProvider), Providers.asDaggerProvider(ucrownSdkProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  public static UcrownViewModel_Factory create(Provider<AppSettings> settingsProvider,
      Provider<AwsTokenRefresh> awsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MusicRepository> musicRepositoryProvider, Provider<UcrownSDK> ucrownSdkProvider,
      Provider<UcrownData> ucrownDataProvider) {
    return new UcrownViewModel_Factory(settingsProvider, awsProvider, userRepositoryProvider, authRepositoryProvider, musicRepositoryProvider, ucrownSdkProvider, ucrownDataProvider);
  }

  /**
   * The parameters named user and ucrown receive the UcrownSDK and the UcrownData, so go by type
   * and position rather than by name.
   */
  public static UcrownViewModel newInstance(AppSettings settings, AwsTokenRefresh aws,
      UserRepository userRepository, AuthRepository authRepository,
      MusicRepository musicRepository, UcrownSDK user, UcrownData ucrown) {
    return new UcrownViewModel(settings, aws, userRepository, authRepository, musicRepository, user, ucrown);
  }
}
