/*
 * Registers FirmwareVM in two maps keyed lazily by its class. BindsModule puts the instance into a
 * ViewModel map. KeyModule puts true under the same class key to mark the class as present.
 */
package com.quaritec.umoby.ui.firmware;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareVM_HiltModules {
  private FirmwareVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FirmwareVM.class)
    public abstract ViewModel binds(FirmwareVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FirmwareVM.class)
    public static boolean provide() {
      // Only the presence of the key is used; the value carries no other data.
      return true;
    }
  }
}
