/*
 * Holds the string naming ProductVM, used as the BindsModule entry's lazy class key.
 */
package com.quaritec.relaxandrelieve.ui.shared;

public final class ProductVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.shared.ProductVM";
}
