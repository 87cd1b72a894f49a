/*
 * Dagger modules that register UcrownPairVM under its class key in two maps: KeyModule adds a true
 * marker entry, and BindsModule maps the same key to the view model typed as ViewModel.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UcrownPairVM_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private UcrownPairVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UcrownPairVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UcrownPairVM.class)
    public abstract ViewModel binds(UcrownPairVM vm);
  }
}
