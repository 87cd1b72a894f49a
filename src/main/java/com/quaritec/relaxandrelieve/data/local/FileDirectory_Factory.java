/*
 * Supplies FileDirectory objects for dependency injection by reading a Context from the stored
 * provider and passing it to the constructor through newInstance, with a new object on each get()
 * call.
 */
package com.quaritec.relaxandrelieve.data.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileDirectory_Factory implements Factory<FileDirectory> {
  private final Provider<Context> contextProvider;

  public FileDirectory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDirectory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider, so both overloads yield the same factory
   * type.
   */
  public static FileDirectory_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new FileDirectory_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static FileDirectory_Factory create(Provider<Context> contextProvider) {
    return new FileDirectory_Factory(contextProvider);
  }

  public static FileDirectory newInstance(Context context) {
    return new FileDirectory(context);
  }
}
