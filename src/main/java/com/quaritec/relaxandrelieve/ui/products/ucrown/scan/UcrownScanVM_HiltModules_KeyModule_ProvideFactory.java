/*
 * Supplies KeyModule's true value for UcrownScanVM's lazy class key as a Dagger factory. create
 * returns one shared instance, and get boxes the result of provide.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import dagger.internal.Factory;

public final class UcrownScanVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UcrownScanVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UcrownScanVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class idiom builds INSTANCE when create first reads it, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final UcrownScanVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UcrownScanVM_HiltModules_KeyModule_ProvideFactory();
  }
}
