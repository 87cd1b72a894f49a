/*
 * Registers AccountDeletionViewModel in two class-keyed multibinding maps. BindsModule maps the
 * class to the ViewModel bound from its injectable constructor, and KeyModule maps the same class
 * to true, marking it as a key that a view model factory may create.
 */
package com.quaritec.relaxandrelieve.ui.account.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountDeletionViewModel_HiltModules {
  private AccountDeletionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountDeletionViewModel.class)
    public abstract ViewModel binds(AccountDeletionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountDeletionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
