/*
 * Holds ProductViewModel's fully qualified class name for the binds map key, plus a field
 * referencing that type.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

public final class ProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel";
}
