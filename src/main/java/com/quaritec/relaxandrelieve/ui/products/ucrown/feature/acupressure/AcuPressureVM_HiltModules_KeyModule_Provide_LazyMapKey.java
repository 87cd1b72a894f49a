package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

/**
 * Holds the class key name and keeps the field type for the lazy map key.
 */
public final class AcuPressureVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the Binds key name exactly, so both map entries use the same key.
   */
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM";

  static AcuPressureVM keepFieldType;
}
