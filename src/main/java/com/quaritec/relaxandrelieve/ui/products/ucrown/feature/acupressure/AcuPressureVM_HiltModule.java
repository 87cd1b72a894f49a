/*
 * Adds AcuPressureVM's assisted factory to the string-keyed map of view model factories.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AcuPressureVM_HiltModule {
  /**
   * The key is the view model's fully qualified name, so it has to change if the class moves out
   * of this package.
   */
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(AcuPressureVM_AssistedFactory factory);
}
