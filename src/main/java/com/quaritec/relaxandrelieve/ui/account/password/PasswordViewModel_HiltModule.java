/*
 * Binds PasswordViewModel_AssistedFactory into Dagger's string-keyed map of view model factories,
 * using PasswordViewModel's fully qualified class name as the key.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PasswordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PasswordViewModel_AssistedFactory factory);
}
