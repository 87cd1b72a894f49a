/*
 * Names ProductVM by its full class name for Hilt's lazy class-keyed maps.
 */
package com.quaritec.relaxandrelieve.ui.shared;

public final class ProductVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.shared.ProductVM";
}
