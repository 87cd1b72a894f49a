/*
 * Creates ProductVM instances for Dagger and asks the repository provider for a ProductRepository
 * on each get call. Both create overloads produce the same factory; the javax.inject overload
 * adapts its provider first. newInstance builds the view model from a repository the caller
 * already holds.
 */
package com.quaritec.umoby.ui.landing;

import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductVM_Factory implements Factory<ProductVM> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductVM_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductVM get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider wraps the provider so the
   * constructor always receives a Dagger Provider.
   */
  public static ProductVM_Factory create(
      javax.inject.Provider<ProductRepository> repositoryProvider) {
    return new ProductVM_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ProductVM_Factory create(Provider<ProductRepository> repositoryProvider) {
    return new ProductVM_Factory(repositoryProvider);
  }

  public static ProductVM newInstance(ProductRepository repository) {
    return new ProductVM(repository);
  }
}
