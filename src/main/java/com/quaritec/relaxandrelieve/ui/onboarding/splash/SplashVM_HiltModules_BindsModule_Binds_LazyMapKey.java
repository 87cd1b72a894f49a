/*
 * Holds SplashVM's class name for the binds map key, plus a field referencing that type.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

public final class SplashVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM";
}
