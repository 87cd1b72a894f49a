/*
 * Holds the string key naming UcrownScanVM for the BindsModule entry's lazy class key.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

public final class UcrownScanVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static UcrownScanVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM";
}
