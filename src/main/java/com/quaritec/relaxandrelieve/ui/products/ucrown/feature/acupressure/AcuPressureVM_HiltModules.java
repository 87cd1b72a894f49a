/*
 * Registers AcuPressureVM with Hilt's view model multibindings through two Dagger modules. Both
 * modules put their entry under the lazily resolved AcuPressureVM class key.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcuPressureVM_HiltModules {
  private AcuPressureVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model, typed as ViewModel, into the map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AcuPressureVM.class)
    public abstract ViewModel binds(AcuPressureVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key to a Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AcuPressureVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
