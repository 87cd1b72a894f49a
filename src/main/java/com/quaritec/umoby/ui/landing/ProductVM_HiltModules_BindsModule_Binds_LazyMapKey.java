/*
 * ProductVM's class name, used as the string key for the lazy ViewModel map entry.
 */
package com.quaritec.umoby.ui.landing;

public final class ProductVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.umoby.ui.landing.ProductVM";
}
