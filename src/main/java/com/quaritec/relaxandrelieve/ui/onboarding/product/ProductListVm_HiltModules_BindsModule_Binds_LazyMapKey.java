/*
 * Holds the product list view model's fully qualified name as the map key string, with a field
 * typed to the class so that type stays referenced.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

public final class ProductListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductListVm keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm";
}
