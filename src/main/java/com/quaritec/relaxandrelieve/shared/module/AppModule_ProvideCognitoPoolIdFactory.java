/*
 * Supplies the Cognito pool id string from AppModule.INSTANCE and throws NullPointerException if
 * the module returns null. create() returns one shared factory instance, which the nested holder
 * class builds lazily on first use.
 */
package com.quaritec.relaxandrelieve.shared.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCognitoPoolIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCognitoPoolId();
  }

  public static AppModule_ProvideCognitoPoolIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCognitoPoolId() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCognitoPoolId());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideCognitoPoolIdFactory INSTANCE = new AppModule_ProvideCognitoPoolIdFactory();
  }
}
