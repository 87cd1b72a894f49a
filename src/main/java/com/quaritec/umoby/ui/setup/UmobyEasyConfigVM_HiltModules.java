/*
 * Dagger modules that register UmobyEasyConfigVM under a lazy class key: BindsModule maps the key
 * to the view model binding, and KeyModule maps the same key to true.
 */
package com.quaritec.umoby.ui.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UmobyEasyConfigVM_HiltModules {
  private UmobyEasyConfigVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UmobyEasyConfigVM.class)
    public abstract ViewModel binds(UmobyEasyConfigVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UmobyEasyConfigVM.class)
    public static boolean provide() {
      // Only the key matters here, and the value is always true.
      return true;
    }
  }
}
