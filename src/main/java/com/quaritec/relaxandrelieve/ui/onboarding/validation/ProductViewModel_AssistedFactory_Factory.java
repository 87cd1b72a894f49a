/*
 * Hands the injector ProductViewModel_AssistedFactory objects. create captures the two providers,
 * get wraps them in a new assisted factory, and newInstance does the same wrapping statically.
 * Both providers pass through unchanged, so the assisted factory is what resolves them later.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_AssistedFactory_Factory implements Factory<ProductViewModel_AssistedFactory> {
    private final Provider<AwsTokenRefresh> awsProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    public ProductViewModel_AssistedFactory_Factory(Provider<AwsTokenRefresh> awsProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        this.awsProvider = awsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public ProductViewModel_AssistedFactory get() {
        // Each call makes a fresh assisted factory, and nothing is stored between calls apart from
        // the two providers.
        return newInstance(awsProvider, productRepositoryProvider);
    }

    /**
     * Only stores references and resolves nothing yet.
     */
    public static ProductViewModel_AssistedFactory_Factory create(
            Provider<AwsTokenRefresh> awsProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        return new ProductViewModel_AssistedFactory_Factory(awsProvider, productRepositoryProvider);
    }

    /**
     * The token-refresh provider comes first and the repository provider second. Because the types
     * differ, swapping them would not compile.
     */
    public static ProductViewModel_AssistedFactory newInstance(Provider<AwsTokenRefresh> aws,
            Provider<ProductRepository> productRepository) {
        return new ProductViewModel_AssistedFactory(aws, productRepository);
    }
}
