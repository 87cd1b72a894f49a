/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry.
 */
package com.quaritec.umoby.ui.setup;

public final class UmobyEasyConfigVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static UmobyEasyConfigVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.umoby.ui.setup.UmobyEasyConfigVM";
}
