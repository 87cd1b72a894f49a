/*
 * Registers ProductListVm's assisted factory in the string-keyed map of view model factories.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductListVm_HiltModule {
  /**
   * The key is the view model's fully qualified class name. A second entry with the same key would
   * make the map binding fail.
   */
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListVm")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductListVm_AssistedFactory factory);
}
