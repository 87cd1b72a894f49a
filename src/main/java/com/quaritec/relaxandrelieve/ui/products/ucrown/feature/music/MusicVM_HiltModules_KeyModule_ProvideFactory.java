/*
 * Supplies KeyModule's constant true as a Dagger Factory, and each get call delegates to
 * KeyModule.provide.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import dagger.internal.Factory;

public final class MusicVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only once, on the first create call, so every create returns
   * the same shared instance.
   */
  private static final class InstanceHolder {
    static final MusicVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicVM_HiltModules_KeyModule_ProvideFactory();
  }
}
