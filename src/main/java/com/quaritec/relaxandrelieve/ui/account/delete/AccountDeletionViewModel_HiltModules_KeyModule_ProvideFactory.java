/*
 * Supplies the Boolean for KeyModule's map entry. get() delegates to provide(), which returns
 * KeyModule.provide() and so is always true. create() returns one shared instance from a nested
 * holder class, which the JVM initializes on first access.
 */
package com.quaritec.relaxandrelieve.ui.account.delete;

import dagger.internal.Factory;

public final class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDeletionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
