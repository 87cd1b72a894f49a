/*
 * Holds PressureVM's fully qualified name as the lazy class-key string for the key module's map
 * entry.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

public final class PressureVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PressureVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM";
}
