/*
 * Registers SplashVM in two class-keyed multibinding maps. One maps its key to the SplashVM
 * binding as a ViewModel, and the other maps the same key to true.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashVM_HiltModules {
  private SplashVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashVM.class)
    public abstract ViewModel binds(SplashVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry adds nothing beyond its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SplashVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
