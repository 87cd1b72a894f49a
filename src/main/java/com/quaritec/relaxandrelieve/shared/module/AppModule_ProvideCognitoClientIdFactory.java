/*
 * Supplies the Cognito client id string from AppModule.INSTANCE and throws NullPointerException if
 * the module returns null. create() hands out one shared factory instance, which the nested holder
 * class builds lazily on first use.
 */
package com.quaritec.relaxandrelieve.shared.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCognitoClientIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCognitoClientId();
  }

  public static AppModule_ProvideCognitoClientIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCognitoClientId() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCognitoClientId());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideCognitoClientIdFactory INSTANCE = new AppModule_ProvideCognitoClientIdFactory();
  }
}
