/*
 * Registers ProductVM in Hilt's view model maps. BindsModule maps its class key to the ProductVM
 * instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductVM_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private ProductVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductVM.class)
    public abstract ViewModel binds(ProductVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
