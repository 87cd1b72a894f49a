/*
 * Holds the string key naming AccountDeletionViewModel for KeyModule's lazily class-keyed map
 * entry.
 */
package com.quaritec.relaxandrelieve.ui.account.delete;

public final class AccountDeletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionViewModel";

  static AccountDeletionViewModel keepFieldType;
}
