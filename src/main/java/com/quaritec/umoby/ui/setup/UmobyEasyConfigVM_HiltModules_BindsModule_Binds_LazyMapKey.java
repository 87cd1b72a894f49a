/*
 * Holds the class-name string used as the lazy map key for the BindsModule entry.
 */
package com.quaritec.umoby.ui.setup;

public final class UmobyEasyConfigVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static UmobyEasyConfigVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.umoby.ui.setup.UmobyEasyConfigVM";
}
