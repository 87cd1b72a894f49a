/*
 * Supplies the KeyModule marker value through Dagger's Factory interface; create() returns one
 * shared instance, and get() delegates to the module's provide().
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import dagger.internal.Factory;

public final class UcrownPairVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UcrownPairVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UcrownPairVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final UcrownPairVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UcrownPairVM_HiltModules_KeyModule_ProvideFactory();
  }
}
