/*
 * Supplies globalPool from the provideglobalPool method of AppModule.INSTANCE and throws if that
 * method returns null.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.Utils.globalPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppModule_ProvideglobalPoolFactory implements Factory<globalPool> {
  @Override
  public globalPool get() {
    return provideglobalPool();
  }

  public static AppModule_ProvideglobalPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static globalPool provideglobalPool() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideglobalPool());
  }

  // This holder class is initialized only on the first call to create, so the single shared
  // factory is built lazily. JVM class initialization ensures only one instance is made, even
  // under concurrent calls.
  private static final class InstanceHolder {
    static final AppModule_ProvideglobalPoolFactory INSTANCE = new AppModule_ProvideglobalPoolFactory();
  }
}
