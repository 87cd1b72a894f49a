/*
 * Binds WarmVM_AssistedFactory into Hilt's map of ViewModel factories, keyed by WarmVM's fully
 * qualified class name. This string must track any rename or move of WarmVM.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WarmVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(WarmVM_AssistedFactory factory);
}
