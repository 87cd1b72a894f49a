/*
 * Holds the class-name string used as the BindsModule map key for UcrownPairVM.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

public final class UcrownPairVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static UcrownPairVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM";
}
