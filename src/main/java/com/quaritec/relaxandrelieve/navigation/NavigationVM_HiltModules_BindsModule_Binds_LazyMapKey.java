/*
 * Holds the string key used for NavigationVM's ViewModel-map binding. `lazyClassKeyName` equals
 * NavigationVM's fully qualified name; `keepFieldType` is not assigned here and only references
 * the type.
 */
package com.quaritec.relaxandrelieve.navigation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NavigationVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.navigation.NavigationVM";

  static NavigationVM keepFieldType;
}
