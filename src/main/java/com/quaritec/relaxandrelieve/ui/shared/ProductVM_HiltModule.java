/*
 * Adds ProductVM_AssistedFactory to the Dagger map of view-model factories, keyed by ProductVM's
 * fully qualified class name.
 */
package com.quaritec.relaxandrelieve.ui.shared;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.shared.ProductVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductVM_AssistedFactory factory);
}
