/*
 * Supplies the constant true that PressureVM_HiltModules.KeyModule contributes under PressureVM's
 * key.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import dagger.internal.Factory;

public final class PressureVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PressureVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads on first use, so create always returns one lazily built, stateless
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PressureVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PressureVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PressureVM_HiltModules_KeyModule_ProvideFactory();
  }
}
