/*
 * Adds AuthViewModel_AssistedFactory to Dagger's map of view model factories under the string key
 * naming AuthViewModel's class, exposed through the ViewModelAssistedFactory supertype.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AuthViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.account.auth.AuthViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AuthViewModel_AssistedFactory factory);
}
