/*
 * Holds the string key for NavigationVM's entry in the boolean key map, matching the BindsModule
 * key so both entries line up. `keepFieldType` only references the type.
 */
package com.quaritec.relaxandrelieve.navigation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NavigationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.navigation.NavigationVM";

  static NavigationVM keepFieldType;
}
