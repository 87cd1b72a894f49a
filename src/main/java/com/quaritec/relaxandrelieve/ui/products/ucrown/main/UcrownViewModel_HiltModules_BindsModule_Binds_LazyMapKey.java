/*
 * Holds UcrownViewModel's fully qualified name as the string key for Dagger's lazy class-key map.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

public final class UcrownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UcrownViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel";
}
