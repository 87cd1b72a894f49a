/*
 * Builds MusicVM objects for Dagger from providers of an AwsTokenRefresh, a MusicRepository and a
 * UcrownData. The constructor or either create overload stores the three providers. Each get call
 * then asks all three for a value and hands them to newInstance, which calls the MusicVM
 * constructor.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.ucrown.UcrownData;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicVM_Factory implements Factory<MusicVM> {
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public MusicVM_Factory(Provider<AwsTokenRefresh> awsProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<UcrownData> ucrownDataProvider) {
    this.awsProvider = awsProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  @Override
  public MusicVM get() {
    // Values are requested in constructor order: token refresher, then repository, then data. If
    // one provider fails, the providers after it are skipped.
    return newInstance(awsProvider.get(), musicRepositoryProvider.get(), ucrownDataProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static MusicVM_Factory create(javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<MusicRepository> musicRepositoryProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new MusicVM_Factory(Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(musicRepositoryProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  public static MusicVM_Factory create(Provider<AwsTokenRefresh> awsProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<UcrownData> ucrownDataProvider) {
    return new MusicVM_Factory(awsProvider, musicRepositoryProvider, ucrownDataProvider);
  }

  /**
   * Lets callers build a MusicVM directly from dependencies they already have.
   */
  public static MusicVM newInstance(AwsTokenRefresh awsTokenRefresh, MusicRepository musicRepository,
      UcrownData ucrownData) {
    return new MusicVM(awsTokenRefresh, musicRepository, ucrownData);
  }
}
