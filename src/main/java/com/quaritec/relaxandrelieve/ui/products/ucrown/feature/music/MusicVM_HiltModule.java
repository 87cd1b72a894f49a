/*
 * Adds MusicVM_AssistedFactory to Hilt's multibound map of ViewModel factories, keyed by MusicVM's
 * fully qualified class name. The key must change if MusicVM is renamed or moved.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MusicVM_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(MusicVM_AssistedFactory factory);
}
