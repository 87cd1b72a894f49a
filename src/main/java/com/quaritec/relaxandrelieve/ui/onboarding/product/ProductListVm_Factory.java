/*
 * Builds product list view models from a settings provider and a repository provider. get reads
 * both providers and passes the values to newInstance, so each call returns a new view model. The
 * javax create overload wraps its providers first, so both overloads store Dagger providers.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.repository.AwsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListVm_Factory implements Factory<ProductListVm> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AwsRepository> repositoryProvider;

  public ProductListVm_Factory(Provider<AppSettings> settingsProvider,
      Provider<AwsRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductListVm get() {
    // Settings is read before the repository; if either provider throws, no view model is built.
    return newInstance(settingsProvider.get(), repositoryProvider.get());
  }

  public static ProductListVm_Factory create(javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<AwsRepository> repositoryProvider) {
    // Each javax provider is adapted so this overload ends with the same fields as the other one.
    return new ProductListVm_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static ProductListVm_Factory create(Provider<AppSettings> settingsProvider,
      Provider<AwsRepository> repositoryProvider) {
    return new ProductListVm_Factory(settingsProvider, repositoryProvider);
  }

  // Static, so code already holding both dependencies can build a view model without a factory.
  public static ProductListVm newInstance(AppSettings settings, AwsRepository repository) {
    return new ProductListVm(settings, repository);
  }
}
