/*
 * Adds UcrownScanVM_AssistedFactory to the Dagger map of view-model factories under UcrownScanVM's
 * fully qualified class name, the exact string a lookup must use to reach it.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UcrownScanVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(UcrownScanVM_AssistedFactory factory);
}
