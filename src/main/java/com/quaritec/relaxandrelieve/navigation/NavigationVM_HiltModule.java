/*
 * Registers NavigationVM_AssistedFactory in Dagger's map of view model factories, keyed by a
 * string holding NavigationVM's fully qualified class name, and exposes it through the
 * ViewModelAssistedFactory supertype.
 */
package com.quaritec.relaxandrelieve.navigation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NavigationVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.navigation.NavigationVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(NavigationVM_AssistedFactory factory);
}
