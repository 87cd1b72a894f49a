/*
 * Creates ProductRepository instances from an AwsTokenRefresh, the app settings and the
 * ProductApi, each held as a provider. get() resolves them in that order and passes them to
 * newInstance, which calls the ProductRepository constructor with the same order. The create
 * overloads accept either javax.inject or Dagger providers and converge on one constructor.
 */
package com.quaritec.relaxandrelieve.shared.repository;

import com.quaritec.relaxandrelieve.network.ProductApi;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<ProductApi> productApiProvider;

  public ProductRepository_Factory(Provider<AwsTokenRefresh> awsProvider,
      Provider<AppSettings> settingsProvider, Provider<ProductApi> productApiProvider) {
    // Only the providers are stored here, so building this factory does not build the ProductApi
    // or its network stack.
    this.awsProvider = awsProvider;
    this.settingsProvider = settingsProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public ProductRepository get() {
    // Each call asks the token refresher provider first, then settings, then the API provider, and
    // returns a new ProductRepository.
    return newInstance(awsProvider.get(), settingsProvider.get(), productApiProvider.get());
  }

  public static ProductRepository_Factory create(
      javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<ProductApi> productApiProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the type the constructor
    // expects.
    return new ProductRepository_Factory(Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(productApiProvider));
  }

  public static ProductRepository_Factory create(Provider<AwsTokenRefresh> awsProvider,
      Provider<AppSettings> settingsProvider, Provider<ProductApi> productApiProvider) {
    return new ProductRepository_Factory(awsProvider, settingsProvider, productApiProvider);
  }

  public static ProductRepository newInstance(AwsTokenRefresh aws, AppSettings settings,
      ProductApi productApi) {
    // The argument order matches the ProductRepository constructor; the three parameters have
    // distinct types, so a mismatch fails to compile.
    return new ProductRepository(aws, settings, productApi);
  }
}
