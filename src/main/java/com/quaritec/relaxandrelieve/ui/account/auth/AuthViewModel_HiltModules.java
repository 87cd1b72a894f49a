/*
 * Two Dagger modules add AuthViewModel to map bindings keyed by its class. BindsModule maps the
 * key to the AuthViewModel instance as a ViewModel. KeyModule maps the same key to true.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than builds: Dagger supplies the AuthViewModel, and this method only adds it to
     * the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; only the key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
