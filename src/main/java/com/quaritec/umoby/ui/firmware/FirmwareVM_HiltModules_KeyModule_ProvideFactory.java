/*
 * Factory for FirmwareVM's key module entry. get and provide both return KeyModule.provide(),
 * which is true. create returns a single instance held in a nested class, which is built only on
 * the first call to create.
 */
package com.quaritec.umoby.ui.firmware;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirmwareVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirmwareVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FirmwareVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirmwareVM_HiltModules_KeyModule_ProvideFactory();
  }
}
