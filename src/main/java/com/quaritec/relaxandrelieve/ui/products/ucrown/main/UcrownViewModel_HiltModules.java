package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UcrownViewModel_HiltModules {
  private UcrownViewModel_HiltModules() {
  }

  /**
   * A module that binds the key to ViewModel class inside a multibinding map
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds UcrownViewModel to the ViewModel map under its class key, so the map can build it on
     * request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UcrownViewModel.class)
    public abstract ViewModel binds(UcrownViewModel viewModel);
  }

  /**
   * A module that provides the key for ViewModel class to be used in a multibinding map
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key counts here; the value true carries no information beyond marking
     * UcrownViewModel as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UcrownViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
