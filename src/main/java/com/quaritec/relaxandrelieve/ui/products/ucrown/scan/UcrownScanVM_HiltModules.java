/*
 * Registers UcrownScanVM in Hilt's view model maps. BindsModule puts the instance into a ViewModel
 * map and KeyModule puts true into a Boolean map, both under the same lazy class key.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UcrownScanVM_HiltModules {
  private UcrownScanVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UcrownScanVM.class)
    public abstract ViewModel binds(UcrownScanVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UcrownScanVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
