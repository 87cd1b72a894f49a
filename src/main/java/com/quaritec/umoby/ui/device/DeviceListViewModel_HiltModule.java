/*
 * Adds DeviceListViewModel_AssistedFactory to the Dagger map of view-model factories under
 * DeviceListViewModel's fully qualified class name, the key a lookup must use.
 */
package com.quaritec.umoby.ui.device;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DeviceListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaritec.umoby.ui.device.DeviceListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DeviceListViewModel_AssistedFactory factory);
}
