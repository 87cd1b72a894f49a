/*
 * Builds MusicRepository objects for Dagger from five providers: a Context, AppSettings,
 * UcrownSDK, MusicApi and FileDirectory. The constructor and both create overloads only store the
 * providers, wrapping javax.inject ones first, so no dependency is requested until get runs. Each
 * get then asks every provider for one value and passes them to newInstance. The order must match
 * the MusicRepository constructor's parameter order.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import android.content.Context;

import com.quaritec.relaxandrelieve.data.local.FileDirectory;
import com.quaritec.relaxandrelieve.network.MusicApi;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicRepository_Factory implements Factory<MusicRepository> {
  /**
   * Held without being queried until get runs. Each get call asks this provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownSDK> ucrownSdkProvider;

  private final Provider<MusicApi> musicApiProvider;

  private final Provider<FileDirectory> directoryProvider;

  public MusicRepository_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownSDK> ucrownSdkProvider,
      Provider<MusicApi> musicApiProvider, Provider<FileDirectory> directoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.musicApiProvider = musicApiProvider;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public MusicRepository get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no repository is built.
    return newInstance(contextProvider.get(), settingsProvider.get(), ucrownSdkProvider.get(), musicApiProvider.get(), directoryProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped separately with Providers.asDaggerProvider. The argument
   * order is the same as in the constructor.
   */
  public static MusicRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UcrownSDK> ucrownSdkProvider,
      javax.inject.Provider<MusicApi> musicApiProvider,
      javax.inject.Provider<FileDirectory> directoryProvider) {
    return new MusicRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(ucrownSdkProvider), Providers.asDaggerProvider(musicApiProvider), Providers.asDaggerProvider(directoryProvider));
  }

  public static MusicRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> settingsProvider, Provider<UcrownSDK> ucrownSdkProvider,
      Provider<MusicApi> musicApiProvider, Provider<FileDirectory> directoryProvider) {
    return new MusicRepository_Factory(contextProvider, settingsProvider, ucrownSdkProvider, musicApiProvider, directoryProvider);
  }

  /**
   * Static entry point for building a repository from values already in hand, without going
   * through any provider.
   */
  public static MusicRepository newInstance(Context context, AppSettings settings,
      UcrownSDK ucrownSDK, MusicApi musicApi, FileDirectory directory) {
    return new MusicRepository(context, settings, ucrownSDK, musicApi, directory);
  }
}
