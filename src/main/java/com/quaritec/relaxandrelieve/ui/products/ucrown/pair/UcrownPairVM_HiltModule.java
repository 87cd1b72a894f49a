/*
 * Adds UcrownPairVM_AssistedFactory to a Dagger map of view-model factories. The key is
 * UcrownPairVM's fully qualified class name, so a lookup must use exactly that string to find it.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UcrownPairVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(UcrownPairVM_AssistedFactory factory);
}
