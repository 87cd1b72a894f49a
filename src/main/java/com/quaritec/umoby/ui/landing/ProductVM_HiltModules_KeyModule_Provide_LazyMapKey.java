/*
 * ProductVM's class name, used as the lazy key for KeyModule's Boolean map entry.
 */
package com.quaritec.umoby.ui.landing;

public final class ProductVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.umoby.ui.landing.ProductVM";
}
