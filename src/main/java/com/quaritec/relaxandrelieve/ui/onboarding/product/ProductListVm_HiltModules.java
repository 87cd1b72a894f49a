/*
 * Registers the product list view model in two class-keyed maps. One binding maps the class to the
 * injected view model, and the other maps the same class to a flag.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductListVm_HiltModules {
  private ProductListVm_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the constructor-injected view model into the class-keyed view model map, with the key
     * taken from the class name at lookup time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProductListVm.class)
    public abstract ViewModel binds(ProductListVm vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class as present in the key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProductListVm.class)
    public static boolean provide() {
      return true;
    }
  }
}
