/*
 * Builds DeviceListViewModel instances through the Hilt view-model factory interface from two
 * repository providers. It asks each provider for its value only when create runs, not when this
 * factory is injected.
 */
package com.quaritec.umoby.ui.device;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeviceListViewModel_AssistedFactory implements ViewModelAssistedFactory<DeviceListViewModel> {
  private final Provider<ProductRepository> repository;

  private final Provider<UserRepository> userRepository;

  @Inject
  DeviceListViewModel_AssistedFactory(Provider<ProductRepository> repository,
      Provider<UserRepository> userRepository) {
    this.repository = repository;
    this.userRepository = userRepository;
  }

  @Override
  public DeviceListViewModel create(SavedStateHandle handle) {
    // The product repository comes first and the user repository second, matching the constructor;
    // the SavedStateHandle is not used.
    return new DeviceListViewModel(repository.get(), userRepository.get());
  }
}
