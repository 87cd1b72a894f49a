/*
 * Factory for the KeyModule map entry. Its get delegates through the static provide to
 * KeyModule.provide, so it always yields true.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import dagger.internal.Factory;

public final class SplashVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class gives one shared, stateless instance, created by class initialisation on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final SplashVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVM_HiltModules_KeyModule_ProvideFactory();
  }
}
