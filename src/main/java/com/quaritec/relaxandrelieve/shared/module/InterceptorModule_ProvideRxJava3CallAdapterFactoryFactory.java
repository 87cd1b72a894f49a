/*
 * Supplies the RxJava3CallAdapterFactory from InterceptorModule.INSTANCE. The factory takes no
 * inputs, so create() returns one shared instance to every caller.
 */
package com.quaritec.relaxandrelieve.shared.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory implements Factory<RxJava3CallAdapterFactory> {
  @Override
  public RxJava3CallAdapterFactory get() {
    return provideRxJava3CallAdapterFactory();
  }

  public static InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module again on each call. A null result throws NullPointerException here rather than
   * reaching the API factories that take this adapter.
   */
  public static RxJava3CallAdapterFactory provideRxJava3CallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideRxJava3CallAdapterFactory());
  }

  private static final class InstanceHolder {
    static final InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory INSTANCE = new InterceptorModule_ProvideRxJava3CallAdapterFactoryFactory();
  }
}
