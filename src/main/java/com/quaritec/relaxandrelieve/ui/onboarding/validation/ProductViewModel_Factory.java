/*
 * Builds ProductViewModel instances from an AwsTokenRefresh and a ProductRepository. On each call,
 * get pulls one value from each stored provider and passes them, in that order, to newInstance,
 * which invokes the constructor.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  /**
   * Supplies the AwsTokenRefresh that becomes the view model's first constructor argument.
   */
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductViewModel_Factory(Provider<AwsTokenRefresh> awsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.awsProvider = awsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    // Every get returns a fresh ProductViewModel. Whether its dependencies are new or shared
    // depends on their own bindings.
    return newInstance(awsProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped in Dagger's provider type before the
   * factory is built.
   */
  public static ProductViewModel_Factory create(
      javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<ProductRepository> productRepositoryProvider) {
    return new ProductViewModel_Factory(Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(productRepositoryProvider));
  }

  public static ProductViewModel_Factory create(Provider<AwsTokenRefresh> awsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductViewModel_Factory(awsProvider, productRepositoryProvider);
  }

  /**
   * Usable without a factory when the caller already holds both dependencies.
   */
  public static ProductViewModel newInstance(AwsTokenRefresh aws,
      ProductRepository productRepository) {
    return new ProductViewModel(aws, productRepository);
  }
}
