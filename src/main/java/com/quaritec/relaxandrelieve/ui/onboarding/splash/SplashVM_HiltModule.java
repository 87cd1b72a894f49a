/*
 * Adds SplashVM's assisted factory to the map of view model factories, keyed by class name.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashVM_HiltModule {
  /**
   * The key spells out SplashVM's fully qualified name, so moving or renaming the class means
   * changing this string as well.
   */
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashVM_AssistedFactory factory);
}
