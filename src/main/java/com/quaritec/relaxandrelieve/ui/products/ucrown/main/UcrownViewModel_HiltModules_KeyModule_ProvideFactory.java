/*
 * Supplies the constant true that UcrownViewModel_HiltModules.KeyModule contributes under
 * UcrownViewModel's key.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import dagger.internal.Factory;

public final class UcrownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UcrownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads on first use, so create always returns one lazily built, stateless
    // instance without any locking here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UcrownViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UcrownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UcrownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
