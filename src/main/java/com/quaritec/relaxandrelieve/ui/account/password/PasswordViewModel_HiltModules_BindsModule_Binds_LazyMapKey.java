/*
 * Holds the string key naming PasswordViewModel for BindsModule's lazily class-keyed map entry.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

public final class PasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel";

  static PasswordViewModel keepFieldType;
}
