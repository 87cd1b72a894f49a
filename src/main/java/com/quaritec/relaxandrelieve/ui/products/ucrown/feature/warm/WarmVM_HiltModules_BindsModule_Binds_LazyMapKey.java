/*
 * Holds WarmVM's fully qualified name as the string key for Dagger's lazy class-key map.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

public final class WarmVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static WarmVM keepFieldType;

  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM";
}
