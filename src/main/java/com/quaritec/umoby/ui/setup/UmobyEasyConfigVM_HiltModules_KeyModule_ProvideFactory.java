/*
 * Dagger factory for KeyModule's boolean entry: get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.quaritec.umoby.ui.setup;

import dagger.internal.Factory;

public final class UmobyEasyConfigVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UmobyEasyConfigVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UmobyEasyConfigVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create first runs, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    static final UmobyEasyConfigVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UmobyEasyConfigVM_HiltModules_KeyModule_ProvideFactory();
  }
}
