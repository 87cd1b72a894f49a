/*
 * Registers PasswordViewModel in two class-keyed multibinding maps. BindsModule maps the class to
 * the ViewModel from its injectable constructor, and KeyModule maps it to true, marking it as a
 * key that a view model factory may create.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordViewModel_HiltModules {
  private PasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordViewModel.class)
    public abstract ViewModel binds(PasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
