/*
 * Builds MusicController objects for dependency injection. get() pulls a Context and a
 * FileDirectory from the two stored providers and hands them to newInstance, which calls the
 * constructor. The create overloads accept either javax.inject or Dagger providers and adapt the
 * former, so callers of either kind end up with the same factory type.
 */
package com.quaritec.relaxandrelieve.controller;

import android.content.Context;

import com.quaritec.relaxandrelieve.data.local.FileDirectory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicController_Factory implements Factory<MusicController> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDirectory> directoryProvider;

  public MusicController_Factory(Provider<Context> contextProvider,
      Provider<FileDirectory> directoryProvider) {
    this.contextProvider = contextProvider;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public MusicController get() {
    // Queries both providers on each call and builds a fresh controller; the factory itself caches
    // nothing.
    return newInstance(contextProvider.get(), directoryProvider.get());
  }

  public static MusicController_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FileDirectory> directoryProvider) {
    return new MusicController_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(directoryProvider));
  }

  public static MusicController_Factory create(Provider<Context> contextProvider,
      Provider<FileDirectory> directoryProvider) {
    return new MusicController_Factory(contextProvider, directoryProvider);
  }

  public static MusicController newInstance(Context context, FileDirectory directory) {
    return new MusicController(context, directory);
  }
}
