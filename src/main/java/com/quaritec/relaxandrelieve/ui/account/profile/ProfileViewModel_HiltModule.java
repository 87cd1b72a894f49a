/*
 * Contributes ProfileViewModel_AssistedFactory to Dagger's map of view model factories, under a
 * string key holding ProfileViewModel's fully qualified class name.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.account.profile.ProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModel_AssistedFactory factory);
}
