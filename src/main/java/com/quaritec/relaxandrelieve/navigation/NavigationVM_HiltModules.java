/*
 * Declares two modules that register NavigationVM under a class-name key. One module binds the
 * instance into a ViewModel map. The other contributes `true` under the same key, marking the
 * class as an available view model.
 */
package com.quaritec.relaxandrelieve.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavigationVM_HiltModules {
  private NavigationVM_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Contributes NavigationVM to the ViewModel multibinding map, keyed by the class name string
    // rather than a loaded Class.
    @Binds
    @IntoMap
    @LazyClassKey(NavigationVM.class)
    public abstract ViewModel binds(NavigationVM vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The constant `true` entry exists only so the key appears in the boolean map; its value
    // carries no other information.
    @Provides
    @IntoMap
    @LazyClassKey(NavigationVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
