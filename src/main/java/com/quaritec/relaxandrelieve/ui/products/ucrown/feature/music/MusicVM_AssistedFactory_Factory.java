/*
 * Produces MusicVM_AssistedFactory objects for Dagger. The container builds this class through
 * create with three providers. It then calls get whenever an assisted factory is needed, and get
 * forwards the stored providers unchanged to newInstance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.ucrown.UcrownData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicVM_AssistedFactory_Factory implements Factory<MusicVM_AssistedFactory> {
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public MusicVM_AssistedFactory_Factory(Provider<AwsTokenRefresh> awsProvider,
      Provider<MusicRepository> musicRepositoryProvider, Provider<UcrownData> ucrownDataProvider) {
    this.awsProvider = awsProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  @Override
  public MusicVM_AssistedFactory get() {
    return newInstance(awsProvider, musicRepositoryProvider, ucrownDataProvider);
  }

  public static MusicVM_AssistedFactory_Factory create(Provider<AwsTokenRefresh> awsProvider,
      Provider<MusicRepository> musicRepositoryProvider, Provider<UcrownData> ucrownDataProvider) {
    return new MusicVM_AssistedFactory_Factory(awsProvider, musicRepositoryProvider, ucrownDataProvider);
  }

  /**
   * Shared construction path for get and direct callers. Because the three provider types all
   * differ, a swapped argument fails to compile.
   */
  public static MusicVM_AssistedFactory newInstance(Provider<AwsTokenRefresh> aws,
      Provider<MusicRepository> musicRepository, Provider<UcrownData> ucrownData) {
    return new MusicVM_AssistedFactory(aws, musicRepository, ucrownData);
  }
}
