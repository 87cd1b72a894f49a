/*
 * Registers PressureVM_AssistedFactory in Hilt's map of ViewModel factories under PressureVM's
 * fully qualified class name. Renaming or moving PressureVM requires updating this key to match.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PressureVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(PressureVM_AssistedFactory factory);
}
