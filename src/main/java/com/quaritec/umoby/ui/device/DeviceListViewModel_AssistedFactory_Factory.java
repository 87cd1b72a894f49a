/*
 * Supplies DeviceListViewModel_AssistedFactory objects to Dagger. It keeps the product and user
 * repository providers it was built with and, on each get, wraps them in a new assisted factory
 * through newInstance.
 */
package com.quaritec.umoby.ui.device;

import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListViewModel_AssistedFactory_Factory implements Factory<DeviceListViewModel_AssistedFactory> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeviceListViewModel_AssistedFactory_Factory(
      Provider<ProductRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeviceListViewModel_AssistedFactory get() {
    // Only providers are passed, so neither repository is obtained here; that happens in the
    // assisted factory's create.
    return newInstance(repositoryProvider, userRepositoryProvider);
  }

  public static DeviceListViewModel_AssistedFactory_Factory create(
      Provider<ProductRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeviceListViewModel_AssistedFactory_Factory(repositoryProvider, userRepositoryProvider);
  }

  /**
   * Static path that builds the assisted factory directly from the two providers, without an
   * instance of this class.
   */
  public static DeviceListViewModel_AssistedFactory newInstance(
      Provider<ProductRepository> repository, Provider<UserRepository> userRepository) {
    return new DeviceListViewModel_AssistedFactory(repository, userRepository);
  }
}
