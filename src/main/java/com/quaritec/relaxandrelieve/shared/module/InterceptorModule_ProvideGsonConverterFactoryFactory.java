/*
 * Supplies the GsonConverterFactory from InterceptorModule.INSTANCE, takes no inputs and
 * null-checks the module's result.
 */
package com.quaritec.relaxandrelieve.shared.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class InterceptorModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static InterceptorModule_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideGsonConverterFactory());
  }

  /**
   * Lazy holder: the JVM initializes this nested class, and so the single shared factory, only
   * when create() first reads INSTANCE. Class initialization also makes that one-time creation
   * thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final InterceptorModule_ProvideGsonConverterFactoryFactory INSTANCE = new InterceptorModule_ProvideGsonConverterFactoryFactory();
  }
}
