package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

/**
 * Holds the class key name and keeps the field type for the lazy map key.
 */
public final class AcuPressureVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AcuPressureVM's fully qualified name, or the lazy key lookup misses it.
   */
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM";

  static AcuPressureVM keepFieldType;
}
