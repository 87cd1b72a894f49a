/*
 * Holds the class name that serves as the lazy key for BindsModule's map entry, plus a static
 * field typed as AuthViewModel.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AuthViewModel keepFieldType = null;

  public static String lazyClassKeyName =
      "com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel";
}
