/*
 * Registers ProductViewModel's assisted factory in the map of view model factories keyed by class
 * name.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductViewModel_HiltModule {
  /**
   * The key is the full name of the validation-package ProductViewModel, which keeps it apart from
   * the similarly named ProductListVm entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductViewModel_AssistedFactory factory);
}
