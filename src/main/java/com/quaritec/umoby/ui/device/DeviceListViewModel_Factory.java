/*
 * Builds DeviceListViewModel instances. get pulls a ProductRepository and a UserRepository from
 * their providers and passes them to newInstance, which calls the constructor. The two create
 * overloads differ only in which provider type they accept; javax.inject providers are wrapped
 * into Dagger providers first. The static newInstance can build a view model directly from ready
 * repositories.
 */
package com.quaritec.umoby.ui.device;

import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;
import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DeviceListViewModel_Factory implements Factory<DeviceListViewModel> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeviceListViewModel_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeviceListViewModel get() {
    // Every call builds a new view model; whether the repositories behind it are shared depends on
    // how their own bindings are scoped.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DeviceListViewModel_Factory create(
      javax.inject.Provider<ProductRepository> repositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new DeviceListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static DeviceListViewModel_Factory create(
      Provider<ProductRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeviceListViewModel_Factory(repositoryProvider, userRepositoryProvider);
  }

  // Argument order follows the constructor: product repository first, then user repository.
  public static DeviceListViewModel newInstance(ProductRepository repository,
      UserRepository userRepository) {
    return new DeviceListViewModel(repository, userRepository);
  }
}
