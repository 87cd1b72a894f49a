/*
 * Puts UcrownViewModel_AssistedFactory into Hilt's map of ViewModel factories under
 * UcrownViewModel's fully qualified name. The key string must be updated if that class is renamed
 * or moved.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UcrownViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UcrownViewModel_AssistedFactory factory);
}
