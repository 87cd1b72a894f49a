/*
 * Dagger factory for KeyModule's true value under ProductVM's lazy class key. get boxes the result
 * of provide, and create always returns one shared instance.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import dagger.internal.Factory;

public final class ProductVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: INSTANCE is built when create first reads it.
   */
  private static final class InstanceHolder {
    static final ProductVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductVM_HiltModules_KeyModule_ProvideFactory();
  }
}
